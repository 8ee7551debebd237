/*
 * Gson-mapped short form of an article: cover, description, like flag, publish time as a string,
 * recommended articles, sources and a nested statistics object. Gson fills each field from its key
 * and leaves it null when the key is missing. The copy constructor gives the copy new list
 * containers and a new statistics object, but the list elements are still shared with the source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BriefArticleItem {

    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    /**
     * This is a boxed Boolean, so it can be true, false, or null when the key is absent. Unboxing
     * it in an if test throws NullPointerException when it is null.
     */
    @SerializedName("liking")
    private Boolean liking;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("recommended_articles")
    private List<SimplestArticleItem> recommendedArticles;
    @SerializedName("sources")
    private List<BriefArticleListSourceItem> sources;
    @SerializedName("statistics")
    private BriefArticleListStatisticsItem statistics;
    @SerializedName("title")
    private String title;

    public BriefArticleItem() {
    }

    /**
     * Requires obj and both of its lists to be non-null, because new ArrayList throws
     * NullPointerException on a null collection.
     */
    public BriefArticleItem(BriefArticleItem obj) {
        this.coverImage = obj.getCoverImage();
        this.description = obj.getDescription();
        this.id = obj.getId();
        this.liking = obj.getLiking();
        this.publishedAt = obj.getPublishedAt();
        this.recommendedArticles = new ArrayList<SimplestArticleItem>(obj.getRecommendedArticles());
        this.sources = new ArrayList<BriefArticleListSourceItem>(obj.getSources());
        // Builds a separate statistics object through BriefArticleListStatisticsItem's copy
        // constructor. That constructor calls a method on its argument, so a null statistics value
        // throws NullPointerException here.
        this.statistics = new BriefArticleListStatisticsItem(obj.getStatistics());
        this.title = obj.getTitle();
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public List<SimplestArticleItem> getRecommendedArticles() {
        return recommendedArticles;
    }

    public void setRecommendedArticles(List<SimplestArticleItem> recommendedArticles) {
        this.recommendedArticles = recommendedArticles;
    }

    public List<BriefArticleListSourceItem> getSources() {
        return sources;
    }

    public void setSources(List<BriefArticleListSourceItem> sources) {
        this.sources = sources;
    }

    public BriefArticleListStatisticsItem getStatistics() {
        return statistics;
    }

    public void setStatistics(BriefArticleListStatisticsItem statistics) {
        this.statistics = statistics;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
