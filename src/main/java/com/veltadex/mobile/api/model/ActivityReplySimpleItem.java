/*
 * Maps a reply object from a JSON response. Gson builds it through the no-argument constructor and
 * fills each field whose @SerializedName key is present, leaving the rest null. The copy
 * constructor and setters let a caller derive or adjust a reply without touching the parsed
 * instance.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply created by POST activity/{id}/replies.
 */
public class ActivityReplySimpleItem {
    /**
     * Every numeric field is a boxed Integer, so a missing key reads as null. Unboxing such a
     * value into an int throws a NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("text")
    private String text;
    /**
     * Kept as the raw string from the response. No date parsing happens here, so any formatting or
     * comparison is left to the code that reads it.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("related_id")
    private Integer relatedId;
    /**
     * A String, unlike the Integer ids, so it holds the value as text. A caller comparing it with
     * a number must convert one side first.
     */
    @SerializedName("option_id")
    private String optionId;
    @SerializedName("real_address")
    private String realAddress;

    public ActivityReplySimpleItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ActivityReplySimpleItem(ActivityReplySimpleItem other) {
        if (other == null) {
            return;
        }
        // Each field is assigned straight from the source. Strings and Integers are immutable, so
        // a later setter call on either object does not change the other.
        this.id = other.getId();
        this.text = other.getText();
        this.createdAt = other.getCreatedAt();
        this.activityId = other.getActivityId();
        this.authorUid = other.getAuthorUid();
        this.parentId = other.getParentId();
        this.relatedId = other.getRelatedId();
        this.optionId = other.getOptionId();
        this.realAddress = other.getRealAddress();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(Integer relatedId) {
        this.relatedId = relatedId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public void setRealAddress(String realAddress) {
        this.realAddress = realAddress;
    }
}
