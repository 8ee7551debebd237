/*
 * Gson model for the full detail of one article: the body as HTML (content) and in two structured
 * forms (contentJson, contentJsonV2), plus authors, columns, sources, videos, activities, origin,
 * statistics, attitude, per-user flags such as favorited, liking and read, and timestamps kept as
 * raw strings. Gson fills each field from its @SerializedName key, and a field whose key is absent
 * stays null. The copy constructor gives the new object fresh lists and fresh nested objects while
 * sharing list elements. Getters hand out the stored references and setters keep the caller's
 * object as is.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章详情
 */
public class ArticleDetailResponse {

    /**
     * 相关活动
     */
    @SerializedName("activities")
    private List<ActivitySimpleResponse> activities;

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
     * 态度
     */
    @SerializedName("attitude")
    private AttitudesItem attitude;

    /**
     * 作者
     */
    @SerializedName("authors")
    private List<ArticleLibItem> authors;

    /**
     * 文章所属的专栏
     */
    @SerializedName("columns")
    private List<ColumnItem> columns;

    /**
     * 文章正文 HTML
     */
    @SerializedName("content")
    private String content;

    /**
     * 文章正文 JSON
     */
    @SerializedName("content_json")
    private List<ArticleContentItem> contentJson;

    /**
     * 文章正文 JSON V2
     */
    @SerializedName("content_json_v2")
    private List<ArticleContentV2Item> contentJsonV2;

    /**
     * 文章的首图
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
     * 免责声明
     */
    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * 文章是否被收藏的状态
     */
    @SerializedName("favorited")
    private Boolean favorited;

    /**
     * Boxed Integer, so an article whose JSON lacks "id" leaves this null instead of 0; callers
     * that unbox it must check for null first.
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
     * 是否已读
     */
    @SerializedName("read")
    private Boolean read;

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
     * Kept as the raw JSON string like the other time fields; this class never parses it.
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
     * 是否附带推荐
     */
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;

    /**
     * 是否显示 微信评论
     */
    @SerializedName("with_wxcomment")
    private Boolean withWxcomment;

    /**
     * Boxed so a missing "word_count" key stays null; an int field would default to 0 and could
     * not be told apart from a real count of 0.
     */
    @SerializedName("word_count")
    private Integer wordCount;

    /**
     * Gson can create the object through this no-arg constructor and then set fields by
     * reflection; every field starts null here.
     */
    public ArticleDetailResponse() {
    }

    /**
     * Copies all 31 fields: each of the 7 lists goes into a new ArrayList, attitude, origin and
     * statistics go through their own copy constructors, and the 21 String, Integer and Boolean
     * values are copied by reference, which is harmless because those types are immutable.
     */
    public ArticleDetailResponse(ArticleDetailResponse other) {
        // Every list copy requires the source list to be non-null, because the ArrayList copy
        // constructor throws NullPointerException on null; the new list holds the same element
        // objects as the source, so changing an element shows in both.
        this.activities = new ArrayList<>(other.getActivities());
        this.articleType = other.getArticleType();
        this.artificialTag = other.getArtificialTag();
        // Gives the copy its own AttitudesItem object, built by AttitudesItem's copy constructor
        // from the source's; origin and statistics below are handled the same way.
        this.attitude = new AttitudesItem(other.getAttitude());
        this.authors = new ArrayList<>(other.getAuthors());
        this.columns = new ArrayList<>(other.getColumns());
        this.content = other.getContent();
        this.contentJson = new ArrayList<>(other.getContentJson());
        this.contentJsonV2 = new ArrayList<>(other.getContentJsonV2());
        this.coverImage = other.getCoverImage();
        this.coverStatus = other.getCoverStatus();
        this.createdAt = other.getCreatedAt();
        this.description = other.getDescription();
        this.disclaimer = other.getDisclaimer();
        this.favorited = other.getFavorited();
        this.id = other.getId();
        this.liking = other.getLiking();
        this.onlineAt = other.getOnlineAt();
        this.origin = new ArticleOriginItem(other.getOrigin());
        this.publishedAt = other.getPublishedAt();
        this.read = other.getRead();
        this.sources = new ArrayList<>(other.getSources());
        this.statistics = new ArticleStatistics(other.getStatistics());
        this.title = other.getTitle();
        this.unionAt = other.getUnionAt();
        this.updatedAt = other.getUpdatedAt();
        this.videoArtificialTag = other.getVideoArtificialTag();
        this.videos = new ArrayList<>(other.getVideos());
        this.withRecommendations = other.getWithRecommendations();
        this.withWxcomment = other.getWithWxcomment();
        this.wordCount = other.getWordCount();
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object; it is null if the JSON had no "activities" key.
     */
    public List<ActivitySimpleResponse> getActivities() {
        return activities;
    }

    /**
     * Keeps the caller's list as is; later changes the caller makes to that list show up in this
     * object.
     */
    public void setActivities(List<ActivitySimpleResponse> activities) {
        this.activities = activities;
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
     * Returns the live AttitudesItem, which may be null when the JSON omitted "attitude".
     */
    public AttitudesItem getAttitude() {
        return attitude;
    }

    public void setAttitude(AttitudesItem attitude) {
        this.attitude = attitude;
    }

    public List<ArticleLibItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<ArticleLibItem> authors) {
        this.authors = authors;
    }

    public List<ColumnItem> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnItem> columns) {
        this.columns = columns;
    }

    /**
     * content, contentJson and contentJsonV2 are separate fields; nothing here derives one from
     * another, so reading one says nothing about the others.
     */
    public String getContent() {
        return content;
    }

    /**
     * Replaces only the HTML body; contentJson and contentJsonV2 keep their old values.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public List<ArticleContentItem> getContentJson() {
        return contentJson;
    }

    public void setContentJson(List<ArticleContentItem> contentJson) {
        this.contentJson = contentJson;
    }

    public List<ArticleContentV2Item> getContentJsonV2() {
        return contentJsonV2;
    }

    public void setContentJsonV2(List<ArticleContentV2Item> contentJsonV2) {
        this.contentJsonV2 = contentJsonV2;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Boxed Integer that is null when "cover_status" was absent.
     */
    public Integer getCoverStatus() {
        return coverStatus;
    }

    public void setCoverStatus(Integer coverStatus) {
        this.coverStatus = coverStatus;
    }

    /**
     * Returns the timestamp exactly as the JSON string carried it; no parsing or time zone
     * handling happens in this class.
     */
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

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Returns a Boolean that is null when "favorited" was absent; unboxing it directly, as in if
     * (getFavorited()), throws NullPointerException in that case, and liking, read,
     * withRecommendations and withWxcomment behave the same.
     */
    public Boolean getFavorited() {
        return favorited;
    }

    public void setFavorited(Boolean favorited) {
        this.favorited = favorited;
    }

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

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }

    /**
     * Returns the live ArticleStatistics object, so edits made through it affect this response.
     */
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
     * Returns the stored list; the copy constructor needs it non-null, so an object that will be
     * copied must hold a list here, even an empty one.
     */
    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    public Boolean getWithRecommendations() {
        return withRecommendations;
    }

    public void setWithRecommendations(Boolean withRecommendations) {
        this.withRecommendations = withRecommendations;
    }

    public Boolean getWithWxcomment() {
        return withWxcomment;
    }

    public void setWithWxcomment(Boolean withWxcomment) {
        this.withWxcomment = withWxcomment;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    /**
     * Any Integer, including null, is accepted; no range check is applied.
     */
    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

}
