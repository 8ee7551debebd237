package app.model2;

import json.JsonKey;

/**
 * Write-only verification body; approach and code are plain strings.
 */
public class VerifyRequest {
    @JsonKey("approach")
    private String approach;
    @JsonKey("code")
    private String code;

    public void setApproach(String approach) {
        this.approach = approach;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
