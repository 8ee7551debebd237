/*
 * Gson-mapped model of an article record that carries metadata, timestamps kept as raw strings,
 * and two lists: one of SourceItem and one of VideoItem. Gson fills each field from the JSON key
 * in its @SerializedName, and the getters and setters read and replace fields without any
 * validation. The copy constructor gives the new object its own list containers, while the list
 * elements and the immutable String and Integer values are shared with the source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The boxed Integer fields stay null when their JSON keys are absent, so callers that unbox them
 * must check for null first.
 */
public class ArticleVideoItem {

    @SerializedName("article_type")
    private String articleType;
    @SerializedName("artificial_tag")
    private String artificialTag;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("cover_status")
    private Integer coverStatus;
    /**
     * Timestamp fields such as this one are stored exactly as the JSON string, and this class
     * never parses them or checks their format.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("online_at")
    private String onlineAt;
    @SerializedName("published_at")
    private String publishedAt;
    /**
     * Gson leaves this null when the response has no "sources" key, while an empty JSON array
     * gives an empty list.
     */
    @SerializedName("sources")
    private List<SourceItem> sources;
    @SerializedName("title")
    private String title;
    @SerializedName("union_at")
    private String unionAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("video_artificial_tag")
    private String videoArtificialTag;
    @SerializedName("videos")
    private List<VideoItem> videos;
    @SerializedName("word_count")
    private Integer wordCount;

    public ArticleVideoItem() {
    }

    /**
     * Copies field by field from obj, which must be non-null. Strings and Integers are immutable,
     * so sharing them is harmless, and only the two lists get fresh containers.
     */
    public ArticleVideoItem(ArticleVideoItem obj) {
        this.articleType = obj.getArticleType();
        this.artificialTag = obj.getArtificialTag();
        this.coverImage = obj.getCoverImage();
        this.coverStatus = obj.getCoverStatus();
        this.createdAt = obj.getCreatedAt();
        this.id = obj.getId();
        this.onlineAt = obj.getOnlineAt();
        this.publishedAt = obj.getPublishedAt();
        // new ArrayList throws NullPointerException when getSources() returns null, so the
        // source's lists must be set before copying. The copy is shallow: a 3-element list becomes
        // a new list holding the same 3 SourceItem objects.
        this.sources = new ArrayList<SourceItem>(obj.getSources());
        this.title = obj.getTitle();
        this.unionAt = obj.getUnionAt();
        this.updatedAt = obj.getUpdatedAt();
        this.videoArtificialTag = obj.getVideoArtificialTag();
        // Same shallow copy as sources. Adding to or removing from this list leaves obj's list
        // untouched, but a change made inside a shared VideoItem shows through both.
        this.videos = new ArrayList<VideoItem>(obj.getVideos());
        this.wordCount = obj.getWordCount();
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
     * Returns the live list rather than a copy, so edits made through it change this object's
     * state.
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
