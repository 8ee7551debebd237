/*
 * Gson model for one image entry of article content: a tag string plus an ArticleImageAttrsItem
 * read from "attrs".
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 文章内容图像项
 */
public class ArticleContentImageItem {

    @SerializedName("attrs")
    private ArticleImageAttrsItem attrs;

    @SerializedName("tag")
    private String tag;

    public ArticleContentImageItem() {
    }

    public ArticleContentImageItem(ArticleContentImageItem other) {
        // Delegates to ArticleImageAttrsItem's copy constructor, so the copy holds a new attrs
        // object rather than the source's reference.
        this.attrs = new ArticleImageAttrsItem(other.getAttrs());
        this.tag = other.getTag();
    }

    public ArticleImageAttrsItem getAttrs() {
        return attrs;
    }

    public void setAttrs(ArticleImageAttrsItem attrs) {
        this.attrs = attrs;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
