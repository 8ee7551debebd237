/*
 * Holds the fields a client sets for a reply. Retrofit's Gson converter writes an instance as JSON
 * under the keys named in each @SerializedName, and any field still null is left out of the body,
 * since Gson skips nulls by default.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST activity/{id}/replies.
 */
public class ActivityReplyRequest {
    @SerializedName("text")
    private String text;
    /**
     * parentId and relatedId are boxed, so null means the key is not sent. Unboxing either into an
     * int without a check throws a NullPointerException.
     */
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("related_id")
    private Integer relatedId;
    @SerializedName("option_id")
    private String optionId;

    public ActivityReplyRequest() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ActivityReplyRequest(ActivityReplyRequest other) {
        if (other == null) {
            return;
        }
        this.text = other.getText();
        this.parentId = other.getParentId();
        this.relatedId = other.getRelatedId();
        this.optionId = other.getOptionId();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
}
