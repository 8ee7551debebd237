package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding a dial code, phone number and verification code, each with a setter and a
 * getter. Nothing here validates the values; fields never set stay null.
 */
public class PhoneVerifyRequest {
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("phone")
    private String phone;
    /**
     * Plain string, so leading zeros are kept.
     */
    @SerializedName("verify_code")
    private String verifyCode;

    public void setDialCode(String v) { dialCode = v; }
    public void setPhone(String v) { phone = v; }
    public void setVerifyCode(String v) { verifyCode = v; }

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
