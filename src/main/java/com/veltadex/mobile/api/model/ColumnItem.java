/*
 * Gson model of a column with five fields, each null when its JSON key is missing.
 * ColumnAndArticleItem copies its nested column through the copy constructor here, so this
 * constructor decides how deep that copy goes.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Column (anthology) record.
 */
public class ColumnItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("introduction")
    private String introduction;
    /**
     * An Integer count: a missing key leaves null, not zero, so it needs a null check before
     * unboxing.
     */
    @SerializedName("article_count")
    private Integer articleCount;

    public ColumnItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ColumnItem(ColumnItem other) {
        if (other == null) {
            return;
        }
        // All five fields are Integer or String, which are immutable, so these assignments give a
        // copy that shares nothing changeable with the source.
        this.id = other.getId();
        this.name = other.getName();
        this.coverImage = other.getCoverImage();
        this.introduction = other.getIntroduction();
        this.articleCount = other.getArticleCount();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(Integer articleCount) {
        this.articleCount = articleCount;
    }
}
