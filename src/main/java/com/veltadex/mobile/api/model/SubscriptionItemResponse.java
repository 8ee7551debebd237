/*
 * Models one subscription record: its id, the type and id of the subscribed target, a creation
 * time, and an embedded SourceItem or TagItem. Gson fills all of these from JSON. The copy
 * constructor rebuilds both embedded objects through their own copy constructors.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Subscription of a source or tag.
 */
public class SubscriptionItemResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("target_type")
    private String targetType;
    /**
     * A String, while TagItem's id is an Integer. Matching target_id "12" against a tag with id 12
     * therefore needs a conversion, such as String.valueOf(tag.getId()).
     */
    @SerializedName("target_id")
    private String targetId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("source")
    private SourceItem source;
    @SerializedName("tag")
    private TagItem tag;

    public SubscriptionItemResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SubscriptionItemResponse(SubscriptionItemResponse other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.targetType = other.getTargetType();
        this.targetId = other.getTargetId();
        this.createdAt = other.getCreatedAt();
        // Null stays null, so a record without a source keeps a null source after copying.
        this.source = other.getSource() == null ? null : new SourceItem(other.getSource());
        // This always builds a plain TagItem. If the stored tag is a SearchMergedTagField, the
        // copy keeps only the TagItem fields and its highlight is dropped.
        this.tag = other.getTag() == null ? null : new TagItem(other.getTag());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public SourceItem getSource() {
        return source;
    }

    public void setSource(SourceItem source) {
        this.source = source;
    }

    public TagItem getTag() {
        return tag;
    }

    public void setTag(TagItem tag) {
        this.tag = tag;
    }
}
