/*
 * Turns a received API message item into a UI notification, and maps the action type string to and
 * from an enum. A missing id becomes -1, a missing timestamp becomes the current time in ISO
 * offset format, and a missing read flag becomes false.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ReceivedMessageItem
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class Notification constructor(
    val id: Int,
    val type: Type = Type.Unknown,
    val createdAt: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    val from: User? = null,
    val to: User? = null,
    val isRead: Boolean = false,
    val relatedArticle: Article? = null,
    val relatedVote: Vote? = null,
    val fromComment: Comment? = null,
    val toComment: Comment? = null,
) {
    companion object {
        /**
         * Each nested part is dropped to null unless it has an identifier. Users need a non-blank
         * uid, and the article and both replies need a non-null id.
         */
        fun fromApi(item: ReceivedMessageItem) = Notification(
            id = item.id ?: -1,
            type = Type.fromApi(item.actionType),
            createdAt = item.createdAt ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            from = item.fromUser?.takeIf { !it.uid.isNullOrBlank() }?.let { User.fromApi(it) },
            to = item.toUser?.takeIf { !it.uid.isNullOrBlank() }?.let { User.fromApi(it) },
            isRead = item.isRead ?: false,
            relatedArticle = item.article?.takeIf { it.id != null }?.let { Article.fromResponse(it) },
            relatedVote = item.activity?.takeIf {
                // An activity becomes a vote only when it has an id and its type is exactly
                // "voting".
                it.id != null && it.activityType == "voting"
            }?.let { Vote.fromResponse(it) },
            fromComment = item.fromReply?.takeIf { it.id != null }?.let { Comment.fromApi(it) },
            toComment = item.toReply?.takeIf { it.id != null }?.let { Comment.fromApi(it) },
        )
    }

    enum class Type {
        Reply,
        Like,
        Unknown;

        companion object {
            /**
             * Null and unrecognized strings both map to Unknown.
             */
            fun fromApi(type: String?) = when (type) {
                "reply_comment" -> Reply
                "like_reply" -> Like
                else -> Unknown
            }
        }

        /**
         * Reverses fromApi: Unknown yields an empty string, which fromApi maps back to Unknown, so
         * all three values round-trip.
         */
        fun toWebName() = when (this) {
            Reply -> "reply_comment"
            Like -> "like_reply"
            else -> ""
        }

        /**
         * Unknown yields an empty event name.
         */
        fun toAnalyticsName() = when (this) {
            Reply -> "comment_notification"
            Like -> "like_notification"
            else -> ""
        }
    }
}
