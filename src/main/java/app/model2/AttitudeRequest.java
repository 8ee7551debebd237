/*
 * Wraps a single attitude id, which Gson writes under the "attitude_id" key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AttitudeRequest {
    @SerializedName("attitude_id")
    private Integer attitudeId;

    public void setAttitudeId(Integer attitudeId) {
        this.attitudeId = attitudeId;
    }
}
