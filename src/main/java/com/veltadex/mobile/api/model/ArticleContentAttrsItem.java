/*
 * Carries the optional attributes of one body node as Gson reads them from the attrs object. Keys
 * the node lacks stay null. ArticleContentV2Item's copy constructor builds its own instance
 * through the copy constructor here.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of an article body node.
 */
public class ArticleContentAttrsItem {
    @SerializedName("src")
    private String src;
    /**
     * Width and height are boxed, so either may be null when the node gives no size. Code
     * computing with them must check both for null before unboxing.
     */
    @SerializedName("width")
    private Integer width;
    @SerializedName("height")
    private Integer height;
    @SerializedName("href")
    private String href;
    @SerializedName("style")
    private String style;

    public ArticleContentAttrsItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleContentAttrsItem(ArticleContentAttrsItem other) {
        if (other == null) {
            return;
        }
        // All five fields hold immutable values, so plain assignment is enough to make the copy
        // independent of the source.
        this.src = other.getSrc();
        this.width = other.getWidth();
        this.height = other.getHeight();
        this.href = other.getHref();
        this.style = other.getStyle();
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

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
