/*
 * Shows one comment notification in a list row and sends its three tap targets to the
 * CommentActions contract. bind fills the data-bound layout and works out a shortened parent
 * title. It then calls executePendingBindings and afterwards overrides texts for deleted comments,
 * so those overrides come last. The parent area opens toComment. The body and reply actions use
 * fromComment, falling back to toComment. Reply refuses with a toast when there is no usable
 * comment.
 */
package com.veltadex.mobile.ui.notification

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.databinding.ItemNotificationBinding
import app.model.CommentActions
import app.model.Notification
import app.model.User

class CommentNotificationViewHolder(
    override val binding: ItemNotificationBinding,
    private val contract: CommentActions
) :
    BaseViewHolder(binding) {

    fun bind(notification: Notification) {
        binding.notification = notification
        // The title comes from the related article, else the related event heading, else an empty
        // string.
        val relatedItemTitle =
            notification.relatedArticle?.title ?: notification.relatedEvent?.heading ?: ""
        // Long titles are cut to their first ten characters plus an ellipsis
        val titleText = if (relatedItemTitle.length > 10) {
            // slice(0..9) keeps indices 0 through 9, so a 14-character title becomes its first 10
            // characters plus "…", while a title of exactly 10 stays whole.
            relatedItemTitle.slice(0..9) + "…"
        } else {
            relatedItemTitle
        }
        // The primary color is reset on every bind because the deleted-source branch below may
        // have set the hint color when this holder was bound earlier.
        binding.content.setTextColor(ContextCompat.getColor(itemView.context, R.color.textPrimary))
        binding.parentTitle.text =
            itemView.context.getString(R.string.notification_comment_in_article, titleText)
        // The line is hidden when there is no related article or event title.
        binding.parentTitle.setVisible(!titleText.isNullOrBlank())
        binding.parentContainer.setOnClickListener { onCommentClick(notification, this, it) }
        binding.root.setOnClickListener { onBodyClick(notification, this, it) }
        binding.actionContainer.setOnClickListener { onReplyClick(notification, this, it) }
        // Pending binding changes are applied now, so the manual edits below come after the
        // binding pass.
        binding.executePendingBindings()
        // When the target comment is gone, the parent line is forced visible and shows a deleted
        // notice in place of the title.
        if (notification.toComment == null) {
            binding.parentTitle.visibility = View.VISIBLE
            binding.parentTitle.setText(R.string.notification_comment_deleted)
        }
        // A Reply whose source comment is missing shows a deleted-source notice in the hint color.
        if (notification.type == Notification.NotificationType.Reply &&
            notification.fromComment == null
        ) {
            binding.content.visibility = View.VISIBLE
            binding.content.setTextColor(ContextCompat.getColor(itemView.context, R.color.textHint))
            binding.content.setText(R.string.notification_comment_from_deleted)
        }
    }

    private fun onCommentClick(
        notification: Notification,
        viewHolder: CommentNotificationViewHolder,
        view: View
    ) {
        // Nothing happens when toComment is null.
        notification.toComment?.let {
            viewHolder.contract.toCommentDetail(it)
        }
    }

    /**
     * Opens the comment that triggered the notification, else the target comment, and does nothing
     * when both are null.
     */
    private fun onBodyClick(
        notification: Notification,
        viewHolder: CommentNotificationViewHolder,
        view: View
    ) {
        (notification.fromComment ?: notification.toComment)?.let {
            viewHolder.contract.toCommentDetail(it)
        }
    }

    private fun onReplyClick(
        notification: Notification,
        viewHolder: CommentNotificationViewHolder,
        view: View
    ) {
        val commentToReply = (notification.fromComment ?: notification.toComment)
        // For a Reply without fromComment, the fallback would pick toComment. That case is
        // blocked, as is the case where both comments are null.
        if (commentToReply == null || (notification.type == Notification.NotificationType.Reply &&
                    notification.fromComment == null)) {
            view.context.showToast(R.string.notification_parent_not_exists, Toast.LENGTH_SHORT)
            return
        }
        // The reply target is a copy whose author is the sender, else the recipient, else
        // User("").
        viewHolder.contract.replyComment(
            commentToReply.copy(author = notification.from ?: notification.to ?: User(""))
        )
    }
}
