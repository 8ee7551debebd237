/*
 * Holds a dial code, a phone number and a verification code, each of which can be set and read,
 * and Gson binds each to its snake_case key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PhoneLogin {
    /**
     * As Strings, these values keep leading zeros or a plus sign exactly as set.
     */
    @SerializedName("dial_code")
    private String dialCode;
    @SerializedName("phone")
    private String phone;
    @SerializedName("verify_code")
    private String verifyCode;

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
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
