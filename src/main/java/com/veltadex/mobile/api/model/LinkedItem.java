package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Link target of a launch image.
 */
public class LinkedItem {
    @SerializedName("linked_type")
    private String linkedType;
    @SerializedName("linked_id")
    private String linkedId;

    public LinkedItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public LinkedItem(LinkedItem other) {
        if (other == null) {
            return;
        }
        this.linkedType = other.getLinkedType();
        this.linkedId = other.getLinkedId();
    }

    public String getLinkedType() {
        return linkedType;
    }

    public void setLinkedType(String linkedType) {
        this.linkedType = linkedType;
    }

    public String getLinkedId() {
        return linkedId;
    }

    public void setLinkedId(String linkedId) {
        this.linkedId = linkedId;
    }
}
