/*
 * Same shape as LikeField: one nullable Boolean liking, null when the key is absent and shared by
 * the copy constructor.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class LikeItem {

    @SerializedName("liking")
    private Boolean liking;

    public LikeItem() {
    }

    public LikeItem(LikeItem likeItem) {
        this.liking = likeItem.getLiking();
    }

    public Boolean getLiking() {
        return liking;
    }

    public void setLiking(Boolean liking) {
        this.liking = liking;
    }
}
