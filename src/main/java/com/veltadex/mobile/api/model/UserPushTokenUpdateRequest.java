/*
 * Request body holding a single push token string that Gson maps to the hw_push_token key; a copy
 * constructor duplicates it.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class UserPushTokenUpdateRequest {

    // 华为厂商推送 PushToken，不修改时为空
    @SerializedName("hw_push_token")
    private String hwPushToken;
    

    public UserPushTokenUpdateRequest() {
    }

    /**
     * Copies the one token string from other.
     */
    public UserPushTokenUpdateRequest(UserPushTokenUpdateRequest other) {
        this.hwPushToken = other.getHwPushToken();
    }

    public String getHwPushToken() {
        return this.hwPushToken;
    }

    public void setHwPushToken(String hwPushToken) {
        this.hwPushToken = hwPushToken;
    }

}
