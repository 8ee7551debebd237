/*
 * Gson model carrying a single nullable Boolean from the JSON key "favorited".
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 文章是否被收藏的状态
 */
public class ArticleFavorited {

    @SerializedName("favorited")
    private Boolean favorited;

    public ArticleFavorited() {
    }

    public ArticleFavorited(ArticleFavorited other) {
        this.favorited = other.getFavorited();
    }

    /**
     * Null when the key was absent; unboxing it directly then throws NullPointerException.
     */
    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }
}
