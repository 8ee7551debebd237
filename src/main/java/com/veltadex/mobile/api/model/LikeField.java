/*
 * Carries one liking flag under the JSON key liking. The copy constructor shares the Boolean,
 * which is immutable.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class LikeField {

    @SerializedName("liking")
    private Boolean liking;

    public LikeField() {
    }

    public LikeField(LikeField likeField) {
        this.liking = likeField.getLiking();
    }

    public Boolean getLiking() {
        return liking;
    }

    public void setLiking(Boolean liking) {
        this.liking = liking;
    }
}
