/*
 * Request body holding one value under the JSON key attitude_id. The copy constructor copies the
 * Integer reference, which is immutable and may be null.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class AttitudesRequestItem {

    @SerializedName("attitude_id")
    private Integer attitudeId;

    public AttitudesRequestItem() {
    }

    public AttitudesRequestItem(AttitudesRequestItem obj) {
        this.attitudeId = obj.getAttitudeId();
    }

    public Integer getAttitudeId() {
        return attitudeId;
    }

    public void setAttitudeId(Integer attitudeId) {
        this.attitudeId = attitudeId;
    }

}
