/*
 * Gson model of unread counts. Each count is a boxed Integer, so a key the server omits yields
 * null, not 0, and callers must supply a default before summing or showing the counts.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Unread message counts of a user, per message type.
 */
public class UnreadStats {
    @SerializedName("reply_comment_unread_count")
    private Integer replyCommentUnreadCount;
    @SerializedName("like_reply_unread_count")
    private Integer likeReplyUnreadCount;
    @SerializedName("system_notification_unread_count")
    private Integer systemNotificationUnreadCount;

    public Integer getReplyCommentUnreadCount() {
        return replyCommentUnreadCount;
    }

    public Integer getLikeReplyUnreadCount() {
        return likeReplyUnreadCount;
    }

    public Integer getSystemNotificationUnreadCount() {
        return systemNotificationUnreadCount;
    }
}
