/*
 * Describes one slideshow entry as Gson maps it: a cover image, an id, a position, a nested
 * LaunchMiniProgramItem, and three linked_* strings. All values are boxed or object types, so any
 * key missing from the JSON stays null.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SlideShowItem {
	
	@SerializedName("cover_image")
	private String coverImage;
	
	@SerializedName("id")
	private Integer id;
	
	@SerializedName("launch_mini_program")
	private LaunchMiniProgramItem launchMiniProgram;
	
	@SerializedName("linked_id")
	private String linkedId;
	
	@SerializedName("linked_title")
	private String linkedTitle;
	
	@SerializedName("linked_type")
	private String linkedType;
	
	/**
	 * Kept as sent; nothing in this class sorts or checks entries by position.
	 */
	@SerializedName("position")
	private Integer position;

	public SlideShowItem() {}
	
	public SlideShowItem(SlideShowItem instance) {
		this.coverImage = instance.getCoverImage();
		this.id = instance.getId();
		// Copies the nested item through LaunchMiniProgramItem's own copy constructor instead of
		// sharing the reference. How deep that copy goes, and how it treats a null value, depend
		// on that constructor. Every other field is an immutable value shared as is.
		this.launchMiniProgram = new LaunchMiniProgramItem(instance.getLaunchMiniProgram());
		this.linkedId = instance.getLinkedId();
		this.linkedTitle = instance.getLinkedTitle();
		this.linkedType = instance.getLinkedType();
		this.position = instance.getPosition();
	}
	
	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public LaunchMiniProgramItem getLaunchMiniProgram() {
		return launchMiniProgram;
	}

	/**
	 * Stores the given object itself, so later changes made through that reference show through
	 * getLaunchMiniProgram.
	 */
	public void setLaunchMiniProgram(LaunchMiniProgramItem launchMiniProgram) {
		this.launchMiniProgram = launchMiniProgram;
	}

	public String getLinkedId() {
		return linkedId;
	}

	public void setLinkedId(String linkedId) {
		this.linkedId = linkedId;
	}

	public String getLinkedTitle() {
		return linkedTitle;
	}

	public void setLinkedTitle(String linkedTitle) {
		this.linkedTitle = linkedTitle;
	}

	public String getLinkedType() {
		return linkedType;
	}

	public void setLinkedType(String linkedType) {
		this.linkedType = linkedType;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

}
