/*
 * Holds a source's profile fields from Gson, the same set SourceItem has, plus a rand_articles
 * list of SimpleArticleItem. Counts and flags are boxed, so keys absent from the JSON leave nulls.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SourceAndArticleItem {

	/**
	 * Stored as sent; this class never relates it to the news and video counts or to the size of
	 * randArticles.
	 */
	@SerializedName("article_count")
	private Integer articleCount;

	@SerializedName("avatar")
	private String avatar;

	@SerializedName("id")
	private Integer id;

	@SerializedName("introduction")
	private String introduction;

	/**
	 * null when the key is absent; unboxing it straight into a boolean throws
	 * NullPointerException.
	 */
	@SerializedName("is_subscribed")
	private Boolean isSubscribed;

	@SerializedName("is_third_party")
	private Boolean isThirdParty;

	@SerializedName("name")
	private String name;

	@SerializedName("news_article_count")
	private Integer newsArticleCount;

	/**
	 * Filled from the rand_articles key; null, not an empty list, when the key is missing.
	 */
	@SerializedName("rand_articles")
	private List<SimpleArticleItem> randArticles;

	@SerializedName("video_article_count")
	private Integer videoArticleCount;

	@SerializedName("with_recommendations")
	private Boolean withRecommendations;

	/**
	 * Gson builds instances through this constructor, then sets the fields by reflection.
	 */
	public SourceAndArticleItem() {}

	/**
	 * Copies scalar fields by reference, which is enough since they are immutable. Only
	 * randArticles gets a new container.
	 */
	public SourceAndArticleItem(SourceAndArticleItem instance) {
		this.articleCount = instance.getArticleCount();
		this.avatar = instance.getAvatar();
		this.id = instance.getId();
		this.introduction = instance.getIntroduction();
		this.isSubscribed = instance.getIsSubscribed();
		this.isThirdParty = instance.getIsThirdParty();
		this.name = instance.getName();
		this.newsArticleCount = instance.getNewsArticleCount();
		// New ArrayList holding the same SimpleArticleItem objects. If randArticles is null, as
		// after parsing JSON without rand_articles, this throws NullPointerException.
		this.randArticles = new ArrayList<SimpleArticleItem>(instance.getRandArticles());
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

	/**
	 * Returns the stored list itself, so callers that change it change this object.
	 */
	public List<SimpleArticleItem> getRandArticles() {
		return randArticles;
	}

	public void setRandArticles(List<SimpleArticleItem> randArticles) {
		this.randArticles = randArticles;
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
