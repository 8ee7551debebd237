/*
 * Holds four article counters that Gson fills from the snake_case JSON keys named in the
 * SerializedName annotations. Each is an Integer, so a key missing from the answer leaves null
 * rather than 0, and callers must check for null before unboxing.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Counters of an article.
 */
public class ArticleStatistics {
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("read_count")
    private Integer readCount;
    @SerializedName("reply_count")
    private Integer replyCount;
    @SerializedName("attitude_count")
    private Integer attitudeCount;

    /**
     * Gson can build instances through this no-argument constructor before setting fields, so a
     * fresh object has all four counters null.
     */
    public ArticleStatistics() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleStatistics(ArticleStatistics other) {
        if (other == null) {
            return;
        }
        // These are plain reference assignments, and Integer values are immutable, so later setter
        // calls on either object never affect the other.
        this.likeCount = other.getLikeCount();
        this.readCount = other.getReadCount();
        this.replyCount = other.getReplyCount();
        this.attitudeCount = other.getAttitudeCount();
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    public Integer getAttitudeCount() {
        return attitudeCount;
    }

    public void setAttitudeCount(Integer attitudeCount) {
        this.attitudeCount = attitudeCount;
    }
}
