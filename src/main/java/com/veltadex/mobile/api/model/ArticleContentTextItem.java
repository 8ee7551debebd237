package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Text run of an article body block.
 */
public class ArticleContentTextItem {
    @SerializedName("text")
    private String text;
    @SerializedName("href")
    private String href;
    @SerializedName("style")
    private String style;

    public ArticleContentTextItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleContentTextItem(ArticleContentTextItem other) {
        if (other == null) {
            return;
        }
        this.text = other.getText();
        this.href = other.getHref();
        this.style = other.getStyle();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
