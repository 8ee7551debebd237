/*
 * Request body carrying one favorited flag. As a boxed Boolean it can be null as well as true or
 * false, and the copy constructor copies it unchanged.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class FavoritesRequest {

    @SerializedName("favorited")
    private Boolean favorited;

    public FavoritesRequest() {
    }

    public FavoritesRequest(FavoritesRequest obj) {
        this.favorited = obj.getFavorited();
    }

    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }

}
