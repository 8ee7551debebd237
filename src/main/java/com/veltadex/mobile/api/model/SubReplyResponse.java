/*
 * Represents one sub-reply as Gson maps it: ids linking it to an activity, an article, a parent
 * and a related entry, three author objects with matching uid strings, a like count, a liking
 * flag, a sub-reply count and the text. Fields are boxed or object types, so absent keys stay
 * null. The copy constructor duplicates the three SimpleUserItem objects and shares every other
 * value.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SubReplyResponse {
	
	/**
	 * Like every id field here, a boxed Integer, so callers must check for null before unboxing.
	 */
	@SerializedName("activity_id")
	private Integer activityId;
	
	@SerializedName("article_id")
	private Integer articleId;
	
	@SerializedName("author")
	private SimpleUserItem author;
	
	@SerializedName("author_uid")
	private String authorUid;
	
	/**
	 * Kept as the raw JSON string; no date parsing happens in this class.
	 */
	@SerializedName("created_at")
	private String createdAt;
	
	@SerializedName("id")
	private Integer id;
	
	@SerializedName("like_count")
	private Integer likeCount;
	
	/**
	 * null when the key is absent; Boolean.TRUE.equals(getLiking()) avoids an unboxing
	 * NullPointerException.
	 */
	@SerializedName("liking")
	private Boolean liking;
	
	/**
	 * Stored separately from parentAuthorUid, and the class never checks that the two agree.
	 */
	@SerializedName("parent_author")
	private SimpleUserItem parentAuthor;
	
	@SerializedName("parent_author_uid")
	private String parentAuthorUid;
	
	@SerializedName("parent_id")
	private Integer parentId;
	
	/**
	 * Like parentAuthor, paired with a uid string that is not cross-checked against it.
	 */
	@SerializedName("related_author")
	private SimpleUserItem relatedAuthor;
	
	@SerializedName("related_author_uid")
	private String relatedAuthorUid;
	
	@SerializedName("related_id")
	private Integer relatedId;
	
	/**
	 * Taken from subreply_count as sent; nothing here relates it to any list of sub-replies.
	 */
	@SerializedName("subreply_count")
	private Integer subreplyCount;
	
	@SerializedName("text")
	private String text;

	public SubReplyResponse() {}
	
	/**
	 * Copies sixteen fields. Strings, Integers and Booleans are immutable and shared, while the
	 * three SimpleUserItem fields are rebuilt.
	 */
	public SubReplyResponse(SubReplyResponse instance) {
		this.activityId = instance.getActivityId();
		this.articleId = instance.getArticleId();
		// Each of the three user fields goes through SimpleUserItem's copy constructor. Null
		// handling for a missing author is left to that constructor.
		this.author = new SimpleUserItem(instance.getAuthor());
		this.authorUid = instance.getAuthorUid();
		this.createdAt = instance.getCreatedAt();
		this.id = instance.getId();
		this.likeCount = instance.getLikeCount();
		this.liking = instance.getLiking();
		this.parentAuthor = new SimpleUserItem(instance.getParentAuthor());
		this.parentAuthorUid = instance.getParentAuthorUid();
		this.parentId = instance.getParentId();
		this.relatedAuthor = new SimpleUserItem(instance.getRelatedAuthor());
		this.relatedAuthorUid = instance.getRelatedAuthorUid();
		this.relatedId = instance.getRelatedId();
		this.subreplyCount = instance.getSubreplyCount();
		this.text = instance.getText();
	}
	
	public Integer getActivityId() {
		return activityId;
	}

	public void setActivityId(Integer activityId) {
		this.activityId = activityId;
	}

	public Integer getArticleId() {
		return articleId;
	}

	public void setArticleId(Integer articleId) {
		this.articleId = articleId;
	}

	public SimpleUserItem getAuthor() {
		return author;
	}

	/**
	 * Stores the reference as given; changing that SimpleUserItem afterwards also changes this
	 * reply's author.
	 */
	public void setAuthor(SimpleUserItem author) {
		this.author = author;
	}

	public String getAuthorUid() {
		return authorUid;
	}

	public void setAuthorUid(String authorUid) {
		this.authorUid = authorUid;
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

	public Integer getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}

	public Boolean getLiking() {
		return liking;
	}

	public void setLiking(Boolean liking) {
		this.liking = liking;
	}

	public SimpleUserItem getParentAuthor() {
		return parentAuthor;
	}

	public void setParentAuthor(SimpleUserItem parentAuthor) {
		this.parentAuthor = parentAuthor;
	}

	public String getParentAuthorUid() {
		return parentAuthorUid;
	}

	public void setParentAuthorUid(String parentAuthorUid) {
		this.parentAuthorUid = parentAuthorUid;
	}

	public Integer getParentId() {
		return parentId;
	}

	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}

	public SimpleUserItem getRelatedAuthor() {
		return relatedAuthor;
	}

	public void setRelatedAuthor(SimpleUserItem relatedAuthor) {
		this.relatedAuthor = relatedAuthor;
	}

	public String getRelatedAuthorUid() {
		return relatedAuthorUid;
	}

	public void setRelatedAuthorUid(String relatedAuthorUid) {
		this.relatedAuthorUid = relatedAuthorUid;
	}

	public Integer getRelatedId() {
		return relatedId;
	}

	public void setRelatedId(Integer relatedId) {
		this.relatedId = relatedId;
	}

	public Integer getSubreplyCount() {
		return subreplyCount;
	}

	public void setSubreplyCount(Integer subreplyCount) {
		this.subreplyCount = subreplyCount;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
