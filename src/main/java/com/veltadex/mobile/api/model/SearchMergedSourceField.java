/*
 * Holds one source entry from merged search as Gson decodes it: name, avatar, introduction,
 * origin, a highlight, three separate article counts and three Boolean flags. Every field can be
 * null when its key is absent. The copy constructor shares the immutable values and copies the
 * highlight through SearchArticleRelationHighlight.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchMergedSourceField {
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("from")
    private String from;
    @SerializedName("highlight")
    private SearchArticleRelationHighlight highlight;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Gson maps JSON to fields, so the getIsSubscribed and getIsThirdParty getter names have no
     * effect on which keys are read.
     */
    @SerializedName("is_subscribed")
    private Boolean isSubscribed;
    @SerializedName("is_third_party")
    private Boolean isThirdParty;
    @SerializedName("name")
    private String name;
    /**
     * article_count, news_article_count and video_article_count are three independent keys; the
     * class never adds the news and video counts or checks them against the total.
     */
    @SerializedName("news_article_count")
    private Integer newsArticleCount;
    @SerializedName("video_article_count")
    private Integer videoArticleCount;
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;

    public SearchMergedSourceField() {
    }

    /**
     * instance must be non-null. Every field except the highlight is a String, Integer or Boolean,
     * so the copy shares those references without risk of one side changing the other.
     */
    public SearchMergedSourceField(SearchMergedSourceField instance) {
        this.articleCount = instance.getArticleCount();
        this.avatar = instance.getAvatar();
        this.from = instance.getFrom();
        // Whether a null highlight can be copied, and how deep the copy goes, is decided in
        // SearchArticleRelationHighlight's copy constructor.
        this.highlight = new SearchArticleRelationHighlight(instance.getHighlight());
        this.id = instance.getId();
        this.introduction = instance.getIntroduction();
        this.isSubscribed = instance.getIsSubscribed();
        this.isThirdParty = instance.getIsThirdParty();
        this.name = instance.getName();
        this.newsArticleCount = instance.getNewsArticleCount();
        this.videoArticleCount = instance.getVideoArticleCount();
        this.withRecommendations = instance.getWithRecommendations();
    }

    public Integer getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(Integer articleCount) {
        this.articleCount = articleCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public SearchArticleRelationHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(SearchArticleRelationHighlight highlight) {
        this.highlight = highlight;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(Boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public Boolean getIsThirdParty() {
        return isThirdParty;
    }

    public void setIsThirdParty(Boolean isThirdParty) {
        this.isThirdParty = isThirdParty;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

}
