/*
 * Holds a reply's like and sub-reply counts as decoded by Gson; either may be null when its key is
 * absent.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ReplyStatistics {
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("subreply_count")
    private Integer subreplyCount;

    public ReplyStatistics() {
    }

    /**
     * Both values are immutable Integers, so copying the references fully separates the copy from
     * the source; instance must be non-null.
     */
    public ReplyStatistics(ReplyStatistics instance) {
        this.likeCount = instance.getLikeCount();
        this.subreplyCount = instance.getSubreplyCount();
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getSubreplyCount() {
        return subreplyCount;
    }

    public void setSubreplyCount(Integer subreplyCount) {
        this.subreplyCount = subreplyCount;
    }

}
