/*
 * Holds one contribution record as returned by the users/articles endpoint, with Gson filling each
 * private field from the JSON key named in its @SerializedName. The copy constructor and the
 * getters and setters are the only way in or out, so code that holds one of these can hand out a
 * separate instance to be edited without changing its own.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contribution stored by POST users/articles.
 */
public class UsersArticlesResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("uid")
    private String uid;
    @SerializedName("title")
    private String title;
    /**
     * "abstract" is a Java keyword and can't be a field name, so the field takes another name and
     * the annotation maps the JSON key onto it.
     */
    @SerializedName("abstract")
    private String abstractText;
    @SerializedName("link")
    private String link;
    @SerializedName("article_type")
    private String articleType;

    public UsersArticlesResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public UsersArticlesResponse(UsersArticlesResponse other) {
        // Every field here is an Integer or a String, and both are immutable, so copying the
        // references is enough to make the copy independent of the source.
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.uid = other.getUid();
        this.title = other.getTitle();
        this.abstractText = other.getAbstractText();
        this.link = other.getLink();
        this.articleType = other.getArticleType();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbstractText() {
        return abstractText;
    }

    public void setAbstractText(String abstractText) {
        this.abstractText = abstractText;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }
}
