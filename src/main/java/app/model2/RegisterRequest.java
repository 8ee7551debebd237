/*
 * Registration request body with nickname and verification code setters. Dial code and phone are
 * declared next to them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class RegisterRequest {
    @SerializedName("dial_code") private String dialCode;
    @SerializedName("nickname") private String nickname;
    @SerializedName("phone") private String phone;
    @SerializedName("verify_code") private String verifyCode;

    /**
     * Gson's default serializer omits a null nickname, so leaving it unset drops the key from the
     * JSON.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
