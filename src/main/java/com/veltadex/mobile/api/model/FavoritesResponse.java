package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Article returned by PUT article/{id}/favorites.
 */
public class FavoritesResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("favorited")
    private Boolean favorited;
    @SerializedName("collect_count")
    private Integer collectCount;

    public FavoritesResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public FavoritesResponse(FavoritesResponse other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.favorited = other.getFavorited();
        this.collectCount = other.getCollectCount();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }

    public Integer getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(Integer collectCount) {
        this.collectCount = collectCount;
    }
}
