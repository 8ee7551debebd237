/*
 * Request-side class with the same two JSON keys as BookmarkersItem, device_id and progress. The
 * two classes share no type, so moving data between them means copying it field by field. Both
 * strings pass through unchanged.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class BookmarkersRequest {

    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("progress")
    private String progress;

    public BookmarkersRequest() {
    }

    public BookmarkersRequest(BookmarkersRequest obj) {
        this.deviceId = obj.getDeviceId();
        this.progress = obj.getProgress();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

}
