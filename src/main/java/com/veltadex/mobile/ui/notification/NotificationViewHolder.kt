/*
 * Binds one Notification row, showing the related article or vote title and any deleted-comment
 * notices. Taps on the row, the parent area and the action area go to the CommentContract to open
 * or reply to a comment.
 */
package com.veltadex.mobile.ui.notification

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemNotificationBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.Notification
import com.veltadex.mobile.ui.model.User

class NotificationViewHolder(override val binding: ItemNotificationBinding, private val contract: CommentContract) :
    BindingHolder(binding) {
    fun bind(notification: Notification) {
        binding.notification = notification
        // The article title is preferred over the vote title, and the result is empty if neither
        // exists.
        val title = notification.relatedArticle?.title ?: notification.relatedVote?.title ?: ""
        // Titles longer than 10 characters are cut to their first 10 plus an ellipsis. For
        // example, a 12-character title shows 10 characters followed by "…".
        val trimmedTitle = if (title.length > 10) title.substring(0..9) + "…" else title
        // Reset on every bind because a recycled row may still have the hint colour set by the
        // deleted-reply branch below.
        binding.content.setTextColor(ContextCompat.getColor(itemView.context, R.color.textPrimary))
        binding.parentTitle.text = itemView.context.getString(R.string.notification_comment_in_article, trimmedTitle)
        binding.parentContainer.setOnClickListener { notification.toComment?.let { contract.toCommentDetail(it) } }
        // Opens the reply comment, falling back to the parent comment. Nothing happens if both are
        // null.
        binding.root.setOnClickListener { notification.fromComment?.let { contract.toCommentDetail(it) } ?: notification.toComment?.let { contract.toCommentDetail(it) } }
        binding.actionContainer.setOnClickListener {
            (notification.fromComment ?: notification.toComment)?.let {
                // The reply targets the sender, then the recipient, then a placeholder User.
                contract.replyComment(it.copy(author = notification.from ?: notification.to ?: User("")))
            }
        }
        // Runs before the overrides below, so binding-driven text does not overwrite the
        // deleted-state text.
        binding.executePendingBindings()
        // A missing parent comment means it has been deleted
        if (notification.toComment == null) binding.parentTitle.setText(R.string.notification_comment_deleted)
        // A reply whose own comment is gone shows a hint-coloured deleted notice instead.
        if (notification.type == Notification.Type.Reply && notification.fromComment == null) {
            binding.content.isVisible = true
            binding.content.setTextColor(ContextCompat.getColor(itemView.context, R.color.textHint))
            binding.content.setText(R.string.notification_comment_from_deleted)
        }
    }
}
