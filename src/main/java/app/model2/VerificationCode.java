package app.model2;

import f9.JsonKey;

/**
 * Write-only body with setters and no getters, so its values are read only through reflection.
 */
public class VerificationCode {
    @JsonKey("approach") private String approach;
    @JsonKey("code") private String code;

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
