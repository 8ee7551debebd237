/*
 * Carries the JSON body sent to report a plain search statistic: search word, sid, item type,
 * numeric item id and result position. It is a settable data holder that Gson serializes field by
 * field.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST search/statistics.
 */
public class SearchStatisticRequest {
    @SerializedName("wd")
    private String wd;
    @SerializedName("sid")
    private String sid;
    @SerializedName("article_type")
    private String articleType;
    /**
     * Declared as an Integer, so Gson writes id as a JSON number. The merged-search request sends
     * it as a string instead.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed, so an unset position stays null instead of defaulting to 0.
     */
    @SerializedName("position")
    private Integer position;

    public SearchStatisticRequest() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchStatisticRequest(SearchStatisticRequest other) {
        if (other == null) {
            return;
        }
        this.wd = other.getWd();
        this.sid = other.getSid();
        this.articleType = other.getArticleType();
        this.id = other.getId();
        this.position = other.getPosition();
    }

    public String getWd() {
        return wd;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
