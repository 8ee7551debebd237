/*
 * Gson-mapped wrapper around one ArticleItem under the "article" key. The copy constructor builds
 * a separate ArticleItem from the source's object instead of sharing the reference.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class FavoritesRelateItem {

    @SerializedName("article")
    private ArticleItem article;

    public FavoritesRelateItem() {
    }

    public FavoritesRelateItem(FavoritesRelateItem obj) {
        this.article = new ArticleItem(obj.getArticle());
    }

    public ArticleItem getArticle() {
        return article;
    }

    public void setArticle(ArticleItem article) {
        this.article = article;
    }

}
