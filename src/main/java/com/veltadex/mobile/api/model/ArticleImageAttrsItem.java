package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of an image in the article body.
 */
public class ArticleImageAttrsItem {
    @SerializedName("src")
    private String src;
    @SerializedName("width")
    private Integer width;
    @SerializedName("height")
    private Integer height;

    public ArticleImageAttrsItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleImageAttrsItem(ArticleImageAttrsItem other) {
        if (other == null) {
            return;
        }
        this.src = other.getSrc();
        this.width = other.getWidth();
        this.height = other.getHeight();
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
