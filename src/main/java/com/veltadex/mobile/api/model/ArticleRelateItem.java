/*
 * Gson model for a related-article entry carrying authors, sources, videos, statistics, tags, raw
 * timestamp strings and a word count, with no title or id field. The copy constructor gives the
 * copy new lists and a new statistics object while list elements stay shared; getters and setters
 * pass the stored references through unchanged.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关文章项
 */
public class ArticleRelateItem {

    @SerializedName("artificial_tag")
    private String artificialTag;

    @SerializedName("authors")
    private List<ArticleLibItem> authors;

    @SerializedName("online_at")
    private String onlineAt;

    @SerializedName("published_at")
    private String publishedAt;

    @SerializedName("sources")
    private List<SourceItem> sources;

    @SerializedName("statistics")
    private ArticleStatistics statistics;

    /**
     * Raw JSON string, not parsed anywhere in this class.
     */
    @SerializedName("union_at")
    private String unionAt;

    @SerializedName("video_artificial_tag")
    private String videoArtificialTag;

    @SerializedName("videos")
    private List<VideoItem> videos;

    /**
     * Boxed so a missing "word_count" stays null instead of 0.
     */
    @SerializedName("word_count")
    private Integer wordCount;

    /**
     * No-arg constructor for Gson, which then sets fields by reflection; every field starts null.
     */
    public ArticleRelateItem() {
    }

    /**
     * Copies all 10 fields: authors, sources and videos into new ArrayLists with shared elements,
     * statistics through ArticleStatistics's copy constructor, and the six String and Integer
     * values by reference.
     */
    public ArticleRelateItem(ArticleRelateItem other) {
        this.artificialTag = other.getArtificialTag();
        // The source's authors, sources and videos must all be non-null, because new
        // ArrayList<>(null) throws NullPointerException.
        this.authors = new ArrayList<>(other.getAuthors());
        this.onlineAt = other.getOnlineAt();
        this.publishedAt = other.getPublishedAt();
        this.sources = new ArrayList<>(other.getSources());
        this.statistics = new ArticleStatistics(other.getStatistics());
        this.unionAt = other.getUnionAt();
        this.videoArtificialTag = other.getVideoArtificialTag();
        this.videos = new ArrayList<>(other.getVideos());
        this.wordCount = other.getWordCount();
    }

    public String getArtificialTag() {
        return artificialTag;
    }

    public void setArtificialTag(String artificialTag) {
        this.artificialTag = artificialTag;
    }

    /**
     * Returns the live list; edits through it change this item.
     */
    public List<ArticleLibItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<ArticleLibItem> authors) {
        this.authors = authors;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }

    public ArticleStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(ArticleStatistics statistics) {
        this.statistics = statistics;
    }

    public String getUnionAt() {
        return unionAt;
    }

    public void setUnionAt(String unionAt) {
        this.unionAt = unionAt;
    }

    public String getVideoArtificialTag() {
        return videoArtificialTag;
    }

    public void setVideoArtificialTag(String videoArtificialTag) {
        this.videoArtificialTag = videoArtificialTag;
    }

    /**
     * Returns the stored list itself; the copy constructor needs it non-null.
     */
    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
}
