/*
 * Gson model for one article in a list: the same metadata as ArticleDetailResponse (type, tags,
 * authors, columns, cover, timestamps, origin, sources, statistics, videos, word count, favorited
 * and liking flags) but with no body, activities, attitude or read flag. Unlike
 * ArticleDetailResponse, columns here holds ArticleLibItem entries. The copy constructor gives the
 * new object its own four lists and its own origin and statistics objects while sharing list
 * elements; getters and setters pass references through unchanged.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表项
 */
public class ArticleItem {

    /**
     * 文章类型
     */
    @SerializedName("article_type")
    private String articleType;

    /**
     * 人工标签
     */
    @SerializedName("artificial_tag")
    private String artificialTag;

    /**
     * 作者
     */
    @SerializedName("authors")
    private List<ArticleLibItem> authors;

    /**
     * 专栏
     */
    @SerializedName("columns")
    private List<ArticleLibItem> columns;

    /**
     * 文章首图
     */
    @SerializedName("cover_image")
    private String coverImage;

    /**
     * 文章封面状态
     */
    @SerializedName("cover_status")
    private Integer coverStatus;

    /**
     * 创建时间
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * 文章摘要或描述
     */
    @SerializedName("description")
    private String description;

    /**
     * 文章是否被收藏的状态
     */
    @SerializedName("favorited")
    private Boolean favorited;

    /**
     * ID
     */
    @SerializedName("id")
    private Integer id;

    /**
     * 是否已点赞
     */
    @SerializedName("liking")
    private Boolean liking;

    /**
     * 上线时间
     */
    @SerializedName("online_at")
    private String onlineAt;

    /**
     * 原文资料
     */
    @SerializedName("origin")
    private ArticleOriginItem origin;

    /**
     * 发布时间
     */
    @SerializedName("published_at")
    private String publishedAt;

    /**
     * 来源
     */
    @SerializedName("sources")
    private List<SourceItem> sources;

    /**
     * 文章统计数据
     */
    @SerializedName("statistics")
    private ArticleStatistics statistics;

    /**
     * 文章标题
     */
    @SerializedName("title")
    private String title;

    /**
     * Stored as the raw JSON string, like the other time fields here; nothing in this class parses
     * it.
     */
    @SerializedName("union_at")
    private String unionAt;

    /**
     * 更新时间
     */
    @SerializedName("updated_at")
    private String updatedAt;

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
     * Boxed so that a missing "word_count" stays null rather than reading as 0.
     */
    @SerializedName("word_count")
    private Integer wordCount;

    /**
     * No-arg constructor that Gson can use before filling fields by reflection; every field starts
     * null.
     */
    public ArticleItem() {
    }

    /**
     * Copies all 22 fields: authors, columns, sources and videos each go into a new ArrayList
     * holding the same elements, origin and statistics go through their own copy constructors, and
     * the 16 String, Integer and Boolean values are shared, which is harmless as those types are
     * immutable.
     */
    public ArticleItem(ArticleItem other) {
        this.articleType = other.getArticleType();
        this.artificialTag = other.getArtificialTag();
        // Each list copy needs a non-null source list, since new ArrayList<>(null) throws
        // NullPointerException; an item parsed from JSON lacking "authors", "columns", "sources"
        // or "videos" cannot be copied this way.
        this.authors = new ArrayList<>(other.getAuthors());
        this.columns = new ArrayList<>(other.getColumns());
        this.coverImage = other.getCoverImage();
        this.coverStatus = other.getCoverStatus();
        this.createdAt = other.getCreatedAt();
        this.description = other.getDescription();
        this.favorited = other.getFavorited();
        this.id = other.getId();
        this.liking = other.getLiking();
        this.onlineAt = other.getOnlineAt();
        // Gives the copy its own ArticleOriginItem, built from the source's by that type's copy
        // constructor; statistics below is handled the same way.
        this.origin = new ArticleOriginItem(other.getOrigin());
        this.publishedAt = other.getPublishedAt();
        this.sources = new ArrayList<>(other.getSources());
        this.statistics = new ArticleStatistics(other.getStatistics());
        this.title = other.getTitle();
        this.unionAt = other.getUnionAt();
        this.updatedAt = other.getUpdatedAt();
        this.videoArtificialTag = other.getVideoArtificialTag();
        this.videos = new ArrayList<>(other.getVideos());
        this.wordCount = other.getWordCount();
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getArtificialTag() {
        return artificialTag;
    }

    public void setArtificialTag(String artificialTag) {
        this.artificialTag = artificialTag;
    }

    /**
     * Returns the stored list, not a copy; changes made through it alter this item.
     */
    public List<ArticleLibItem> getAuthors() {
        return authors;
    }

    /**
     * Stores the caller's list itself, so the caller and this item share it afterwards.
     */
    public void setAuthors(List<ArticleLibItem> authors) {
        this.authors = authors;
    }

    /**
     * Returns ArticleLibItem entries, the same element type as authors, whereas
     * ArticleDetailResponse stores columns as ColumnItem.
     */
    public List<ArticleLibItem> getColumns() {
        return columns;
    }

    public void setColumns(List<ArticleLibItem> columns) {
        this.columns = columns;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Null when "favorited" was absent; unboxing it directly throws NullPointerException, and
     * getLiking behaves the same way.
     */
    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }

    /**
     * Boxed Integer that is null when the JSON had no "id"; check before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getLiking() {
        return liking;
    }

    public void setLiking(Boolean liking) {
        this.liking = liking;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public void setOnlineAt(String onlineAt) {
        this.onlineAt = onlineAt;
    }

    /**
     * Returns the live ArticleOriginItem, or null if the JSON had none.
     */
    public ArticleOriginItem getOrigin() {
        return origin;
    }

    public void setOrigin(ArticleOriginItem origin) {
        this.origin = origin;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnionAt() {
        return unionAt;
    }

    public void setUnionAt(String unionAt) {
        this.unionAt = unionAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getVideoArtificialTag() {
        return videoArtificialTag;
    }

    public void setVideoArtificialTag(String videoArtificialTag) {
        this.videoArtificialTag = videoArtificialTag;
    }

    /**
     * Returns the stored list; it must be non-null if this item will later go through the copy
     * constructor.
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

    /**
     * Accepts any Integer, including null; no range check is applied.
     */
    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
}
