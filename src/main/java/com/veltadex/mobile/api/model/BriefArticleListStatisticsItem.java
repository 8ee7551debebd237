/*
 * Gson-mapped holder for one like_count Integer. The copy constructor calls obj.getLikeCount(), so
 * passing null throws NullPointerException instead of producing an empty copy.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class BriefArticleListStatisticsItem {

    @SerializedName("like_count")
    private Integer likeCount;

    public BriefArticleListStatisticsItem() {
    }

    public BriefArticleListStatisticsItem(BriefArticleListStatisticsItem obj) {
        this.likeCount = obj.getLikeCount();
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

}
