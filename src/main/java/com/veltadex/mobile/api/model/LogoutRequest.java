/*
 * Carries the JSON body of the logout request that the class comment ties to account deletion. It
 * has four string fields, each written under its snake_case key by Gson. Callers fill it through
 * setters or copy an existing request, and nothing here checks the values.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST logout (account deletion).
 */
public class LogoutRequest {
    @SerializedName("nickname")
    private String nickname;
    /**
     * The Java name differs from the JSON key: renaming the field keeps the wire format, but
     * changing the annotation changes the key sent.
     */
    @SerializedName("verify_code")
    private String verifyCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("dial_code")
    private String dialCode;

    /**
     * Gson can build instances through this no-argument constructor when reading JSON.
     */
    public LogoutRequest() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public LogoutRequest(LogoutRequest other) {
        if (other == null) {
            return;
        }
        // Strings are immutable, so copying references is enough to make the copy independent of
        // the source.
        this.nickname = other.getNickname();
        this.verifyCode = other.getVerifyCode();
        this.phone = other.getPhone();
        this.dialCode = other.getDialCode();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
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
}
