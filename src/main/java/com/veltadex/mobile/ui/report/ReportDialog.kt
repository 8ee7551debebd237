/*
 * Lets the user pick one reason from the report_issues string array and report an article or
 * comment. The companion helpers create the dialog, set the target id, type and author uid
 * directly on the instance, and show it. getContentView builds one radio row per reason, and
 * tapping a row checks only that row and enables Submit. On Submit, the checked row's text and the
 * stored target go to the activity-scoped ReportViewModel, and a success toast appears at once
 * without waiting for the request.
 */
package com.veltadex.mobile.ui.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.veltadex.mobile.databinding.DialogReportBinding
import app.binding.RadioBinding
import app.model.Article
import app.model.Comment
import app.model.ContributeType
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.showToast

class ReportDialog : BaseDialog() {

    /**
     * This view model is scoped to the activity, so the report request belongs to an object that
     * stays alive after this dialog is dismissed.
     */
    private val viewModel: ReportViewModel by activityViewModels()

    /**
     * Set only by the companion helpers, not kept in arguments; the instance is kept when the
     * activity is recreated, so only a dialog restored after the process was lost falls back to
     * -1, "" and null.
     */
    private var contentId = -1
    private var contentType = ""
    private var contentUid: String? = null

    private lateinit var binding: DialogReportBinding
    /**
     * There is one binding per reason, in array order, so a list index matches the index passed to
     * checkChild.
     */
    private val childBindings = mutableListOf<RadioBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        baseBinding.positiveButton.apply {
            setText(R.string.action_submit)
            // Submit starts disabled, and only a row tap enables it.
            isEnabled = false
        }
        baseBinding.negativeButton.setText(R.string.action_cancel)

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false)
        // The list is cleared because getContentView can run again on the same retained instance,
        // and stale bindings would shift the indexes used by checkChild.
        childBindings.clear()
        val items: Array<String> = resources.getStringArray(R.array.report_issues)
        // Each row is inflated with attachToRoot true, so it is added to binding.container right
        // away, in array order.
        items.forEachIndexed { index, s ->
            val itemBinding: RadioBinding = DataBindingUtil.inflate<RadioBinding>(
                inflater,
                R.layout.layout_radio_button_item,
                binding.container,
                true
            ).apply {
                selected = s
                root.setOnClickListener {
                    checkChild(index)
                    baseBinding.positiveButton.apply {
                        isEnabled = true
                        alpha = 1.0f
                    }
                }
            }
            childBindings.add(itemBinding)
        }
        return binding.root
    }

    /**
     * Unchecks every row except the one at index. For example, tapping row 2 of 4 leaves only row
     * 2 checked.
     */
    private fun checkChild(index: Int) {
        childBindings.forEachIndexed { i, radioBinding ->
            if (i == index) {
                radioBinding.radioButton.isChecked = true
            } else {
                radioBinding.radioButton.isChecked = false
            }
        }
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Takes the label of the first checked row, or "" if no row is checked.
                val selectedValue = childBindings.firstOrNull {
                    it.radioButton.isChecked
                }?.selected ?: ""
                viewModel.report(
                    contentId,
                    contentType,
                    contentUid,
                    selectedValue
                )
                // The toast appears before the request completes, and ReportViewModel ignores the
                // outcome.
                showToast(R.string.report_success, 0)
            }
        }
        super.onButtonClicked(which)
    }

    companion object {

        fun showArticleReport(article: Article, fragmentManager: FragmentManager) {
            val reportDialog = ReportDialog()
            reportDialog.apply {
                contentId = article.id
                // Videos are reported as "video", and every other article type as "article".
                contentType = when (article.type) {
                    ContributeType.Video -> "video"
                    else -> "article"
                }
            }.also {
                it.show(fragmentManager, "report")
            }
        }

        fun showCommentReport(comment: Comment, fragmentManager: FragmentManager) {

            val reportDialog = ReportDialog()
            reportDialog.apply {
                contentId = comment.id
                // Comments on articles are always "reply". Other comments are "story" only when
                // they have neither a parent nor a replyTo, and "reply" otherwise.
                contentType = when (comment.hostType) {
                    Comment.HostType.Article -> "reply"
                    else -> {
                        when (comment.parent == null && comment.replyTo == null) {
                            true -> "story"
                            else -> "reply"
                        }
                    }
                }
                // Only comment reports carry an author uid; article reports leave contentUid null.
                contentUid = comment.author.uid
            }.also {
                it.show(fragmentManager, "report")
            }
        }
    }
}
