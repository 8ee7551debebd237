package app.model2;

import f9.JsonKey;

/**
 * Outgoing body. Only nickname and verify code have setters, so dialCode and phone stay null
 * unless set through reflection.
 */
@SuppressWarnings("unused")
public class RegisterRequest {
    @JsonKey("dial_code") private String dialCode;
    @JsonKey("nickname") private String nickname;
    @JsonKey("phone") private String phone;
    @JsonKey("verify_code") private String verifyCode;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
