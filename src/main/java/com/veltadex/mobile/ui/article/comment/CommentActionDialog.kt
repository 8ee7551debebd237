/*
 * Shows the actions for one comment: reply, delete, block and two text entries. Each action passes
 * the tapped view's id to the dialog's click listener and then dismisses the dialog. Visibility
 * and labels are read from comment, so comment must be set before the content view is built.
 */
package com.veltadex.mobile.ui.article.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.binding.StatsBinding2
import app.model.Comment
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.block.BlockViewModel
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.setVisible

class CommentActionDialog : BaseDialog() {

    private lateinit var binding: StatsBinding2

    var comment: Comment? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Only the negative button remains, relabeled as cancel.
        baseBinding.positiveButton.visibility = View.GONE
        baseBinding.negativeButton.setText(R.string.action_cancel)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment_action, container, false)
        val listener = View.OnClickListener {
            onClickListener?.onClick(dialog, it.id)
            dismiss()
        }
        binding.reply.setOnClickListener(listener)
        binding.delete.setOnClickListener(listener)
        binding.textTwo.setOnClickListener(listener)
        binding.textFive.setOnClickListener(listener)
        binding.block.setOnClickListener(listener)
        binding.delete.setVisible(comment?.author?.uid == UserRepository.token)
        // Members always see the delete option on dev versions
        if ("2.0.20".contains("dev") && UserRepository.isMember) {
            binding.delete.visibility = View.VISIBLE
        }
        // A missing comment or count becomes -1, which hides reply. A count of 0 shows reply with
        // the plain label, and a count such as 5 shows the count-based label.
        val totalCount = comment?.totalChildrenCount ?: -1
        binding.reply.setVisible(totalCount >= 0)
        if (totalCount > 0) {
            binding.reply.text = getString(R.string.comment_action_reply_with_count, totalCount)
        }
        binding.block.setVisible(comment?.author?.uid != UserRepository.token)
        // Chooses the unblock label when the author is already blocked; a null uid is checked as
        // an empty string.
        blockViewModel.isBlocked(comment?.author?.uid.orEmpty()).run {
            binding.block.text = if (this) getString(R.string.comment_action_unblock, comment?.author?.name)
            else getString(R.string.comment_action_block, comment?.author?.name)
        }
        return binding.root
    }

    /**
     * Scoped to the host activity, so block state is shared with other fragments of that activity.
     */
    private val blockViewModel: BlockViewModel by activityViewModels()

}
