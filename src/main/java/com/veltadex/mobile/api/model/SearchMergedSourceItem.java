/*
 * Holds one source entry from a merged search response as Gson maps it from JSON, each field bound
 * to the snake_case key in its @SerializedName. Every field is a boxed type, so a key missing from
 * the payload leaves that field null rather than 0 or false. Outside Gson, the copy constructor
 * and the getter/setter pairs are the only access, since all fields are private.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchMergedSourceItem {

	/**
	 * Stored as sent; nothing here computes it from, or checks it against, newsArticleCount and
	 * videoArticleCount, so their sum need not match it.
	 */
	@SerializedName("article_count")
	private Integer articleCount;
	
	@SerializedName("avatar")
	private String avatar;
	
	@SerializedName("from")
	private String from;
	
	@SerializedName("id")
	private Integer id;
	
	@SerializedName("introduction")
	private String introduction;
	
	/**
	 * Boxed Boolean, so null means the key was absent; unboxing it directly, as in if
	 * (getIsSubscribed()), throws NullPointerException, while Boolean.TRUE.equals(...) treats null
	 * as false.
	 */
	@SerializedName("is_subscribed")
	private Boolean isSubscribed;
	
	@SerializedName("is_third_party")
	private Boolean isThirdParty;
	
	@SerializedName("name")
	private String name;
	
	@SerializedName("news_article_count")
	private Integer newsArticleCount;
	
	@SerializedName("video_article_count")
	private Integer videoArticleCount;
	
	@SerializedName("with_recommendations")
	private Boolean withRecommendations;
	
	/**
	 * Gson creates instances through this no-argument constructor, then fills the fields by
	 * reflection.
	 */
	public SearchMergedSourceItem() {}
	
	/**
	 * Copies each field through its getter. All fields are immutable String, Integer or Boolean
	 * values, so the copy shares no mutable state with instance. A null instance throws
	 * NullPointerException at the first getter call.
	 */
	public SearchMergedSourceItem(SearchMergedSourceItem instance) {
		this.articleCount = instance.getArticleCount();
		this.avatar = instance.getAvatar();
		this.from = instance.getFrom();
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
