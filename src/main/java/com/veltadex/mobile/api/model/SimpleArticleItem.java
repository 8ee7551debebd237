/*
 * Models the short article record that the class comment says is embedded in other payloads. It
 * holds id, title, type, cover image and cover status, and three timestamps kept as strings. Gson
 * fills each field from its snake_case key. RecommendationsResponse copies it through the copy
 * constructor here when duplicating a recommendation.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Short article record embedded in activities, messages and cards.
 */
public class SimpleArticleItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * Boxed, so a missing cover_status stays null. Unboxing it into an int without a check would
     * throw NullPointerException.
     */
    @SerializedName("cover_status")
    private Integer coverStatus;
    /**
     * The three timestamps are stored exactly as the JSON sends them. Nothing here parses or
     * compares them, so callers handle any format.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("online_at")
    private String onlineAt;

    /**
     * Gson can build instances through this no-argument constructor when reading JSON.
     */
    public SimpleArticleItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SimpleArticleItem(SimpleArticleItem other) {
        if (other == null) {
            return;
        }
        // All eight fields are immutable types, so this copy is fully independent of the source.
        this.id = other.getId();
        this.title = other.getTitle();
        this.articleType = other.getArticleType();
        this.coverImage = other.getCoverImage();
        this.coverStatus = other.getCoverStatus();
        this.createdAt = other.getCreatedAt();
        this.updatedAt = other.getUpdatedAt();
        this.onlineAt = other.getOnlineAt();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public Integer getCoverStatus() {
        return coverStatus;
    }

    public void setCoverStatus(Integer coverStatus) {
        this.coverStatus = coverStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }
}
