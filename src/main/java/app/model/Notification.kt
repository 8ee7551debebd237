/*
 * Builds the app's notification from a Notice. The action type picks Reply, Like, System or
 * Unknown. The optional users, article, event and comments are attached only when their source
 * data has a nickname or an id. NotificationType maps to and from web names and to analytics
 * names, with Unknown as the catch-all on both sides.
 */
package app.model

import app.model2.Notice
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * App level Notification.
 */
data class Notification(
    val id: Int,
    val type: NotificationType,
    val createdAt: String,
    val from: User?,
    val to: User?,
    val isRead: Boolean,
    val relatedArticle: Article?,
    val relatedEvent: ActivityItem?,
    val fromComment: Comment?,
    val toComment: Comment?,
    val reportInfo: ReportInfo?,
    val hostType: Comment.HostType?,
    val hostId: String?
) {

    enum class NotificationType {

        // 评论
        Reply,

        // 点赞
        Like,

        // 系统通知
        System,

        Unknown;

        /**
         * Unknown yields an empty string; System's analytics name is the same as its web name.
         */
        fun toAnalyticsName() = when (this) {
            Reply -> "comment_notification"
            Like -> "like_notification"
            System -> "system_notification"
            else -> ""
        }
        fun toWebName() = when (this) {
            Reply -> "reply_comment"
            Like -> "like_reply"
            System -> "system_notification"
            else -> ""
        }
        companion object {
            /**
             * Inverse of toWebName for the three known types. A null value or any other string
             * maps to Unknown, for which toWebName then gives an empty string.
             */
            fun fromWebName(value: String?) = when (value) {
                "reply_comment" -> Reply
                "like_reply" -> Like
                "system_notification" -> System
                else -> Unknown
            }
        }
    }

    companion object {

        fun fromItem(item: Notice): Notification {
            val id = item.id ?: -1
            val type = NotificationType.fromWebName(item.actionType)
            // A missing timestamp is replaced by the current time in ISO offset format, so parsing
            // it later with that formatter still works.
            val createdAt = item.createdAt ?:
                OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // Users without a nickname become null rather than being shown nameless.
            val from = item.fromUser?.takeIf { !it.nickname.isNullOrBlank() }?.run { User.fromItem(this) }
            val to = item.toUser?.takeIf { !it.nickname.isNullOrBlank() }?.run { User.fromItem(this) }
            val isRead = item.isRead ?: false
            val relatedArticle = item.article?.takeIf { it.id != null }?.run { Article.fromArticle(this) }
            val relatedEvent: ActivityItem? = item.activity?.takeIf { it.id != null }?.run {
                // Only voting and topic activities become events; any other activity type leaves
                // relatedEvent null.
                when (activityType) {
                    "voting" -> Vote.fromPlainItem(this)
                    "topic" -> Topic.fromSearchItem(this)
                    else -> null
                }
            }
            val fromComment = item.fromReply?.takeIf { it.id != null }?.run { Comment.fromReplyItem(this) }
            val toComment = item.toReply?.takeIf { it.id != null }?.run { Comment.fromReplyItem(this) }
            val reportInfo = ReportInfo.fromItem(item)
            // Unrecognised or missing parent types give a null hostType, while hostId is still
            // copied unchanged.
            val hostType: Comment.HostType? = when (item.parentObjType) {
                "article" -> Comment.HostType.Article
                "group" -> Comment.HostType.Group
                "activities" -> Comment.HostType.Event
                else -> null
            }
            val hostId = item.parentObjId
            return Notification(
                id = id,
                type = type,
                createdAt = createdAt,
                from = from,
                to = to,
                isRead = isRead,
                relatedArticle = relatedArticle,
                relatedEvent = relatedEvent,
                fromComment = fromComment,
                toComment = toComment,
                reportInfo = reportInfo,
                hostType = hostType,
                hostId = hostId
            )
        }
    }
}
