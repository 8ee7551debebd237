package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Origin (original author and link) of a reposted article.
 */
public class ArticleOriginItem {
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("url")
    private String url;

    public ArticleOriginItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleOriginItem(ArticleOriginItem other) {
        if (other == null) {
            return;
        }
        this.nickname = other.getNickname();
        this.url = other.getUrl();
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
