package app.model2;

import json.JsonKey;

/**
 * Write-only request body with a single boxed attitude id.
 */
public class AttitudeRequest {
    @JsonKey("attitude_id")
    private Integer attitudeId;

    public void setAttitudeId(Integer attitudeId) {
        this.attitudeId = attitudeId;
    }
}
