/*
 * Represents one received message as Gson reads it: sender and recipient uids and users, the
 * replies on each side, an optional activity or article, an action type, a creation time and a
 * read flag. The uid strings and the SimpleUserItem objects are stored as separate fields. Setters
 * swap single references and do not keep fromUid in step with fromUser, or toUid in step with
 * toUser.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ReceivedMessageItem {

    /**
     * Kept as a raw string; this class does not use it to decide which of activity, article or the
     * reply fields is set.
     */
    @SerializedName("action_type")
    private String actionType;

    @SerializedName("activity")
    private ActivityBaseItem activity;

    @SerializedName("article")
    private SimpleArticleItem article;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * fromReply and toReply have the same ReplyDetailResponse type and are copied the same way.
     * This class sets no rule on which of them is present.
     */
    @SerializedName("from_reply")
    private ReplyDetailResponse fromReply;

    /**
     * This uid is stored apart from fromUser, so either can be present without the other.
     */
    @SerializedName("from_uid")
    private String fromUid;

    @SerializedName("from_user")
    private SimpleUserItem fromUser;

    @SerializedName("id")
    private Integer id;

    /**
     * As a boxed Boolean this is null when is_read is absent, so callers that unbox it must handle
     * that case.
     */
    @SerializedName("is_read")
    private Boolean isRead;

    @SerializedName("to_reply")
    private ReplyDetailResponse toReply;

    @SerializedName("to_uid")
    private String toUid;

    @SerializedName("to_user")
    private SimpleUserItem toUser;

    public ReceivedMessageItem() {
    }

    /**
     * Strings, the Integer and the Boolean are shared because they are immutable. Each non-null nested
     * object gets a new instance from its type's copy constructor, so the copy holds none of the
     * source's nested instances.
     */
    public ReceivedMessageItem(ReceivedMessageItem receivedMessageItem) {
        this.actionType = receivedMessageItem.getActionType();
        // For example, a message with article set and activity absent gets a copy holding a new
        // SimpleArticleItem, with activity left null and no constructor call made for it.
        this.activity = receivedMessageItem.getActivity() == null ? null : new ActivityBaseItem(receivedMessageItem.getActivity());
        this.article = receivedMessageItem.getArticle() == null ? null : new SimpleArticleItem(receivedMessageItem.getArticle());
        this.createdAt = receivedMessageItem.getCreatedAt();
        this.fromReply = receivedMessageItem.getFromReply() == null ? null : new ReplyDetailResponse(receivedMessageItem.getFromReply());
        this.fromUid = receivedMessageItem.getFromUid();
        this.fromUser = receivedMessageItem.getFromUser() == null ? null : new SimpleUserItem(receivedMessageItem.getFromUser());
        this.id = receivedMessageItem.getId();
        this.isRead = receivedMessageItem.getIsRead();
        this.toReply = receivedMessageItem.getToReply() == null ? null : new ReplyDetailResponse(receivedMessageItem.getToReply());
        this.toUid = receivedMessageItem.getToUid();
        this.toUser = receivedMessageItem.getToUser() == null ? null : new SimpleUserItem(receivedMessageItem.getToUser());
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public ActivityBaseItem getActivity() {
        return activity;
    }

    public void setActivity(ActivityBaseItem activity) {
        this.activity = activity;
    }

    public SimpleArticleItem getArticle() {
        return article;
    }

    public void setArticle(SimpleArticleItem article) {
        this.article = article;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public ReplyDetailResponse getFromReply() {
        return fromReply;
    }

    public void setFromReply(ReplyDetailResponse fromReply) {
        this.fromReply = fromReply;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public SimpleUserItem getFromUser() {
        return fromUser;
    }

    public void setFromUser(SimpleUserItem fromUser) {
        this.fromUser = fromUser;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public ReplyDetailResponse getToReply() {
        return toReply;
    }

    public void setToReply(ReplyDetailResponse toReply) {
        this.toReply = toReply;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public SimpleUserItem getToUser() {
        return toUser;
    }

    public void setToUser(SimpleUserItem toUser) {
        this.toUser = toUser;
    }
}
