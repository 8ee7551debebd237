/*
 * Gson-mapped record describing a piece of content: its type, title and URL, a cover status, like,
 * reply and word counts, and a small image URL with a width and height. All ten fields are
 * immutable Strings or Integers, so copying them one by one already gives a copy that shares no
 * mutable state with the source. No field is validated or derived, and values pass through exactly
 * as Gson reads them.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ContentItem {

    /**
     * Counts and status values are boxed Integers that stay null when the response omits them.
     * Code that displays or sums them must treat null separately from zero.
     */
    @SerializedName("content_cover_status")
    private Integer contentCoverStatus;
    @SerializedName("content_like_count")
    private Integer contentLikeCount;
    @SerializedName("content_reply_count")
    private Integer contentReplyCount;
    @SerializedName("content_title")
    private String contentTitle;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("content_url")
    private String contentUrl;
    @SerializedName("content_word_count")
    private Integer contentWordCount;
    /**
     * height and width are read independently, and nothing here makes sure both are present. A
     * width / height ratio must therefore guard against either being null and against height being
     * 0.
     */
    @SerializedName("height")
    private Integer height;
    @SerializedName("small_image_url")
    private String smallImageUrl;
    @SerializedName("width")
    private Integer width;

    public ContentItem() {
    }

    /**
     * Plain assignment of every field is a full copy here, because no field holds a mutable
     * object; obj must be non-null.
     */
    public ContentItem(ContentItem obj) {
        this.contentCoverStatus = obj.getContentCoverStatus();
        this.contentLikeCount = obj.getContentLikeCount();
        this.contentReplyCount = obj.getContentReplyCount();
        this.contentTitle = obj.getContentTitle();
        this.contentType = obj.getContentType();
        this.contentUrl = obj.getContentUrl();
        this.contentWordCount = obj.getContentWordCount();
        this.height = obj.getHeight();
        this.smallImageUrl = obj.getSmallImageUrl();
        this.width = obj.getWidth();
    }

    public Integer getContentCoverStatus() {
        return contentCoverStatus;
    }

    public void setContentCoverStatus(Integer contentCoverStatus) {
        this.contentCoverStatus = contentCoverStatus;
    }

    public Integer getContentLikeCount() {
        return contentLikeCount;
    }

    public void setContentLikeCount(Integer contentLikeCount) {
        this.contentLikeCount = contentLikeCount;
    }

    public Integer getContentReplyCount() {
        return contentReplyCount;
    }

    public void setContentReplyCount(Integer contentReplyCount) {
        this.contentReplyCount = contentReplyCount;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Integer getContentWordCount() {
        return contentWordCount;
    }

    public void setContentWordCount(Integer contentWordCount) {
        this.contentWordCount = contentWordCount;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
