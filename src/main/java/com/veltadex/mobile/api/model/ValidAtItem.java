/*
 * Holds a validity window as two raw time strings from JSON, a start and an end, with no parsing
 * or ordering check between them.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ValidAtItem {

    // 有效截止时间
    @SerializedName("offline_at")
    private String offlineAt;
    
    // 有效起始时间
    @SerializedName("online_at")
    private String onlineAt;
    

    public ValidAtItem() {
    }

    /**
     * Copies both time strings exactly as given.
     */
    public ValidAtItem(ValidAtItem other) {
        this.offlineAt = other.getOfflineAt();
        this.onlineAt = other.getOnlineAt();
    }

    public String getOfflineAt() {
        return this.offlineAt;
    }

    public void setOfflineAt(String offlineAt) {
        this.offlineAt = offlineAt;
    }
    public String getOnlineAt() {
        return this.onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

}
