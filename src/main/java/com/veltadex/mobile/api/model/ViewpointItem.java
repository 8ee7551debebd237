/*
 * Holds one viewpoint's id, name, like count and liking flag as Gson reads them from JSON.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ViewpointItem {

    // ID
    @SerializedName("id")
    private Integer id;
    
    // 赞数量
    @SerializedName("like_count")
    private Integer likeCount;
    
    // 是否点赞
    @SerializedName("liking")
    private Boolean liking;
    
    // 名字
    @SerializedName("name")
    private String name;
    

    public ViewpointItem() {
    }

    /**
     * Copies all four values; Integer, Boolean and String are immutable, so the copy needs no
     * deeper cloning.
     */
    public ViewpointItem(ViewpointItem other) {
        this.id = other.getId();
        this.likeCount = other.getLikeCount();
        this.liking = other.getLiking();
        this.name = other.getName();
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    /**
     * likeCount and liking are separate fields; updating one through its setter does not adjust
     * the other.
     */
    public Integer getLikeCount() {
        return this.likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }
    public Boolean getLiking() {
        return this.liking;
    }

    public void setLiking(Boolean liking) {
        this.liking = liking;
    }
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
