/*
 * Request body for login, serialized by Gson under the snake_case keys in the annotations: phone
 * number, dial code, verification code and device id. All four are strings, so a phone number
 * keeps any leading zeros. With Gson's default settings, a field left null is omitted from the
 * JSON.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST login.
 */
public class LoginRequest {
    @SerializedName("phone")
    private String phone;
    /**
     * Kept separate from phone; this class never joins the two values.
     */
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("verify_code")
    private String verifyCode;
    @SerializedName("device_id")
    private String deviceId;

    public LoginRequest() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public LoginRequest(LoginRequest other) {
        if (other == null) {
            return;
        }
        // All four fields are Strings, so the copy shares no mutable state with the source.
        this.phone = other.getPhone();
        this.dialCode = other.getDialCode();
        this.verifyCode = other.getVerifyCode();
        this.deviceId = other.getDeviceId();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
