/*
 * Describes an article linked to an on-this-day entry, mapped by Gson from the annotated keys,
 * with a list of SourceItem records. The two timestamps are kept as raw strings, so any parsing or
 * formatting happens elsewhere. Numeric and list fields stay null when their key is absent.
 * Copying duplicates the list container but not the SourceItem elements.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Article related to an on-this-day entry.
 */
public class HistoricalTodayRelatedArticleItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    /**
     * A free-form string, not an enum, so this class accepts any value the server sends.
     */
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * An Integer code passed through unchanged; this class does not interpret it.
     */
    @SerializedName("cover_status")
    private Integer coverStatus;
    /**
     * Kept as a raw string, with no date parsing on read, so a malformed value reaches callers as
     * it was received.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("online_at")
    private String onlineAt;
    @SerializedName("sources")
    private List<SourceItem> sources;

    public HistoricalTodayRelatedArticleItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public HistoricalTodayRelatedArticleItem(HistoricalTodayRelatedArticleItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.title = other.getTitle();
        this.articleType = other.getArticleType();
        this.coverImage = other.getCoverImage();
        this.coverStatus = other.getCoverStatus();
        this.createdAt = other.getCreatedAt();
        this.onlineAt = other.getOnlineAt();
        // A null list stays null rather than becoming an empty list, so callers must still check
        // for null after copying.
        this.sources = other.getSources() == null ? null : new ArrayList<>(other.getSources());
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

    public String getOnlineAt() {
        return onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    /**
     * Returns the live list, so edits through it change this item; setSources stores the given
     * list without copying it.
     */
    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }
}
