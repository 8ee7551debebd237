/*
 * Holds an approach string and a code, set by callers and read back by getters; Gson binds them to
 * "approach" and "code".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class VerifyRequest {
    @SerializedName("approach")
    private String approach;
    @SerializedName("code")
    private String code;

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
