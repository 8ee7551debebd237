/*
 * Carries the fields that are sent as the body of a verification request, with Gson writing each
 * field under the JSON key in its @SerializedName. The phone number and its dial code are kept as
 * two separate strings. A second pair of the same kind is sent under the current_ keys. The copy
 * constructor gives a caller its own instance to fill in before the request is made.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST verifications (sends an SMS code).
 */
public class VerificationItem {
    @SerializedName("phone")
    private String phone;
    /**
     * The dial code is kept apart from the number, so callers set both; the number string is not
     * parsed here.
     */
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("current_phone")
    private String currentPhone;
    @SerializedName("current_dial_code")
    private String currentDialCode;

    public VerificationItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public VerificationItem(VerificationItem other) {
        // With a null source nothing is copied, so the result is the same as the no-argument
        // constructor.
        if (other == null) {
            return;
        }
        this.phone = other.getPhone();
        this.dialCode = other.getDialCode();
        this.actionType = other.getActionType();
        this.currentPhone = other.getCurrentPhone();
        this.currentDialCode = other.getCurrentDialCode();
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

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public String getCurrentDialCode() {
        return currentDialCode;
    }

    public void setCurrentDialCode(String currentDialCode) {
        this.currentDialCode = currentDialCode;
    }
}
