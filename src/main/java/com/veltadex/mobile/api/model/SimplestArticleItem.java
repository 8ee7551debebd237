package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Article reference holding only id and title (brief-article recommendations).
 */
public class SimplestArticleItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    public SimplestArticleItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SimplestArticleItem(SimplestArticleItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.title = other.getTitle();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
