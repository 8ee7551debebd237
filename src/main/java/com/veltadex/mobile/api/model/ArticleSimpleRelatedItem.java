/*
 * Gson model for a small set of article metadata: tags, sources, videos, a word count and
 * timestamps kept as raw strings. The copy constructor gives the copy new sources and videos lists
 * that share their elements; the other six fields are immutable String or Integer values copied by
 * reference.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章关联数据
 */
public class ArticleSimpleRelatedItem {

    /**
     * 人工标签
     */
    @SerializedName("artificial_tag")
    private String artificialTag;

    /**
     * 上线
     */
    @SerializedName("online_at")
    private String onlineAt;

    /**
     * 发布
     */
    @SerializedName("published_at")
    private String publishedAt;

    /**
     * 来源
     */
    @SerializedName("sources")
    private List<SourceItem> sources;

    /**
     * Kept as the raw JSON string; this class does no parsing of it.
     */
    @SerializedName("union_at")
    private String unionAt;

    /**
     * 视频人工标签
     */
    @SerializedName("video_artificial_tag")
    private String videoArtificialTag;

    /**
     * 视频列表
     */
    @SerializedName("videos")
    private List<VideoItem> videos;

    /**
     * 文章字数
     */
    @SerializedName("word_count")
    private Integer wordCount;

    /**
     * No-arg constructor for Gson, which then fills fields by reflection; every field starts null.
     */
    public ArticleSimpleRelatedItem() {
    }

    public ArticleSimpleRelatedItem(ArticleSimpleRelatedItem other) {
        this.artificialTag = other.getArtificialTag();
        this.onlineAt = other.getOnlineAt();
        this.publishedAt = other.getPublishedAt();
        // Both list copies require non-null source lists, since new ArrayList<>(null) throws
        // NullPointerException; elements are not cloned.
        this.sources = new ArrayList<>(other.getSources());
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

    /**
     * Returns the live list, so changes made through it alter this object.
     */
    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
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

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * Stores the caller's list itself; later changes to it by the caller show here.
     */
    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    /**
     * Null when "word_count" was absent; check before unboxing.
     */
    public Integer getWordCount() {
        return wordCount;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
}
