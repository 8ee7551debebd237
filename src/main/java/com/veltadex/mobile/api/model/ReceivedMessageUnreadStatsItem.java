/*
 * Holds two unread counters, one for like_reply and one for reply_comment, as separate Integers
 * from JSON. No total is computed here, and the copy constructor shares both immutable values.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ReceivedMessageUnreadStatsItem {

    /**
     * This is null rather than 0 when the key is missing, so a sum such as likeReplyUnreadCount +
     * replyCommentUnreadCount throws NullPointerException on unboxing unless both counters are
     * set.
     */
    @SerializedName("like_reply_unread_count")
    private Integer likeReplyUnreadCount;

    @SerializedName("reply_comment_unread_count")
    private Integer replyCommentUnreadCount;

    public ReceivedMessageUnreadStatsItem() {
    }

    public ReceivedMessageUnreadStatsItem(ReceivedMessageUnreadStatsItem receivedMessageUnreadStatsItem) {
        this.likeReplyUnreadCount = receivedMessageUnreadStatsItem.getLikeReplyUnreadCount();
        this.replyCommentUnreadCount = receivedMessageUnreadStatsItem.getReplyCommentUnreadCount();
    }

    public Integer getLikeReplyUnreadCount() {
        return likeReplyUnreadCount;
    }

    public void setLikeReplyUnreadCount(Integer likeReplyUnreadCount) {
        this.likeReplyUnreadCount = likeReplyUnreadCount;
    }

    public Integer getReplyCommentUnreadCount() {
        return replyCommentUnreadCount;
    }

    public void setReplyCommentUnreadCount(Integer replyCommentUnreadCount) {
        this.replyCommentUnreadCount = replyCommentUnreadCount;
    }
}
