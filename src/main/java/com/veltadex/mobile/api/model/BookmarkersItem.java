/*
 * Gson-mapped pair of device_id and progress, both kept as plain strings, so progress is never
 * parsed or range-checked here. The copy constructor copies both immutable references from a
 * non-null source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class BookmarkersItem {

    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("progress")
    private String progress;

    public BookmarkersItem() {
    }

    public BookmarkersItem(BookmarkersItem obj) {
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
