/*
 * Verification code body with both setters and getters, so code can build it for sending or read
 * it after Gson decodes it. It holds an approach string and a code string.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class VerificationCode {
    @SerializedName("approach") private String approach;
    @SerializedName("code") private String code;

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApproach() {
        return approach;
    }

    public String getCode() {
        return code;
    }
}
