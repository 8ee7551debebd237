/*
 * Carries the boolean "ok" flag of a JSON body, mapped by Gson; ok stays null when the key is
 * absent.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class Success {

    @SerializedName("ok")
    private Boolean ok;
    

    public Success() {
    }

    public Success(Success other) {
        this.ok = other.getOk();
    }

    public Boolean getOk() {
        return this.ok;
    }

    public void setOk(Boolean ok) {
        this.ok = ok;
    }

}
