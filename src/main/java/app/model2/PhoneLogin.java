package app.model2;

import json.JsonKey;

/**
 * Write-only login body. Dial code, phone and verify code are strings, so leading zeros survive.
 */
public class PhoneLogin {
    @JsonKey("dial_code")
    private String dialCode;
    @JsonKey("phone")
    private String phone;
    @JsonKey("verify_code")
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
}
