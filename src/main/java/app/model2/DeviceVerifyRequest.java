package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body pairing a device id with a phone number, dial code and verification code. Each
 * field has a setter and a getter, and any field left unset stays null.
 */
public class DeviceVerifyRequest {
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Kept apart from phone, so a full number needs both values.
     */
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("phone")
    private String phone;
    /**
     * Plain string, so leading zeros in the code are kept.
     */
    @SerializedName("verify_code")
    private String verifyCode;

    /**
     * Setters store the value as given; nothing here checks format or emptiness.
     */
    public void setDeviceId(String v) { deviceId = v; }
    public void setDialCode(String v) { dialCode = v; }
    public void setPhone(String v) { phone = v; }
    public void setVerifyCode(String v) { verifyCode = v; }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
