package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST article/{id}/bookmarkers (an article view).
 */
public class BookmarkersResponse {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("progress")
    private Integer progress;

    public BookmarkersResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public BookmarkersResponse(BookmarkersResponse other) {
        if (other == null) {
            return;
        }
        this.deviceId = other.getDeviceId();
        this.progress = other.getProgress();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
