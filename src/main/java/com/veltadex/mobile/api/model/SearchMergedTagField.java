package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tag hit of a merged search.
 */
public class SearchMergedTagField {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("news_article_count")
    private Integer newsArticleCount;
    @SerializedName("video_article_count")
    private Integer videoArticleCount;
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;
    @SerializedName("highlight")
    private SearchArticleRelationHighlight highlight;

    public SearchMergedTagField() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchMergedTagField(SearchMergedTagField other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.name = other.getName();
        this.avatar = other.getAvatar();
        this.introduction = other.getIntroduction();
        this.articleCount = other.getArticleCount();
        this.newsArticleCount = other.getNewsArticleCount();
        this.videoArticleCount = other.getVideoArticleCount();
        this.withRecommendations = other.getWithRecommendations();
        this.highlight = other.getHighlight() == null ? null : new SearchArticleRelationHighlight(other.getHighlight());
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public Integer getNewsArticleCount() {
        return newsArticleCount;
    }

    public void setNewsArticleCount(Integer newsArticleCount) {
        this.newsArticleCount = newsArticleCount;
    }

    public Integer getVideoArticleCount() {
        return videoArticleCount;
    }

    public void setVideoArticleCount(Integer videoArticleCount) {
        this.videoArticleCount = videoArticleCount;
    }

    public Boolean getWithRecommendations() {
        return withRecommendations;
    }

    public void setWithRecommendations(Boolean withRecommendations) {
        this.withRecommendations = withRecommendations;
    }

    public SearchArticleRelationHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(SearchArticleRelationHighlight highlight) {
        this.highlight = highlight;
    }
}
