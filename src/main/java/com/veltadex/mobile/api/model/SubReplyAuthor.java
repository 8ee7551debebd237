/*
 * Pairs two SimpleUserItem objects, parent_author and related_author, each with its own uid
 * string, as Gson reads them from the response.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SubReplyAuthor {
	
	@SerializedName("parent_author")
	private SimpleUserItem parentAuthor;
	
	@SerializedName("parent_author_uid")
	private String parentAuthorUid;
	
	@SerializedName("related_author")
	private SimpleUserItem relatedAuthor;
	
	@SerializedName("related_author_uid")
	private String relatedAuthorUid;

	public SubReplyAuthor() {}
	
	/**
	 * Both user objects are copied through SimpleUserItem's copy constructor, so the new instance
	 * does not share them with instance. The uid strings are immutable and shared.
	 */
	public SubReplyAuthor(SubReplyAuthor instance) {
		// The getter's result goes to SimpleUserItem's constructor unchanged. What that
		// constructor does with a null value is decided there, not here.
		this.parentAuthor = new SimpleUserItem(instance.getParentAuthor());
		this.parentAuthorUid = instance.getParentAuthorUid();
		this.relatedAuthor = new SimpleUserItem(instance.getRelatedAuthor());
		this.relatedAuthorUid = instance.getRelatedAuthorUid();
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

}
