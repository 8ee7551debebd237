/*
 * Holds one article's summary, type, link and title as Gson reads them from JSON, with a copy
 * constructor for making independent duplicates.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class UsersArticlesItem {

    // 摘要
    @SerializedName("abstract")
    private String _abstract;
    
    // 文章类型
    @SerializedName("article_type")
    private String articleType;
    
    // 文章链接
    @SerializedName("link")
    private String link;
    
    // 标题
    @SerializedName("title")
    private String title;
    

    public UsersArticlesItem() {
    }

    /**
     * Copies the four immutable String values from other.
     */
    public UsersArticlesItem(UsersArticlesItem other) {
        this._abstract = other.get_abstract();
        this.articleType = other.getArticleType();
        this.link = other.getLink();
        this.title = other.getTitle();
    }

    public String get_abstract() {
        return this._abstract;
    }

    public void set_abstract(String _abstract) {
        this._abstract = _abstract;
    }
    public String getArticleType() {
        return this.articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }
    public String getLink() {
        return this.link;
    }

    public void setLink(String link) {
        this.link = link;
    }
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
