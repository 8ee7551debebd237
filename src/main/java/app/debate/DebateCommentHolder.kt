/*
 * View holder for a debate comment row: the side flag picks the left or right hint text once at
 * construction, and reply taps are forwarded to the shared comment actions with this holder's
 * column id.
 */
package app.debate

import android.view.View
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.CountBindingBase
import app.model.CommentActions

class DebateCommentHolder(
        override val binding: CountBindingBase,
        columnId: String,
        isRight: Boolean,
        contract: CommentActions
) : BaseViewHolder(binding) {

    init {
        binding.hintId = if (isRight) R.string.vote_debate_comment_hint_right
                else R.string.vote_debate_comment_hint_left
        binding.replyButton.setOnClickListener { onReplyClicked(contract, columnId, it) }
    }

    private fun onReplyClicked(contract: CommentActions, columnId: String, view: View) {
        // The tapped view is not used; only the column id reaches the callback.
        contract.replyWithColumnIndex(columnId)
    }
}
