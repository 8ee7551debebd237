/*
 * Gson-mapped home page entry that combines an id, an obj_type and obj_id pair, a display_type, a
 * position and timestamps stored as strings. It also holds several nested payloads: an activity, a
 * column, two launch images and a list of source recommendations. Gson sets whichever keys the
 * response contains and leaves the rest null. The copy constructor copies each nested object
 * through its own copy constructor and gives the recommendation list a new container, so that list
 * at least must be non-null.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomePageSetting {

    @SerializedName("activity")
    private ActivitySimpleResponse activity;
    @SerializedName("ad_article_launch_image")
    private LaunchImageItem adArticleLaunchImage;
    @SerializedName("column")
    private ColumnAndArticleItem column;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("display_type")
    private String displayType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("launch_image")
    private LaunchImageItem launchImage;
    /**
     * objId and objType are independent fields, and nothing here checks that they match the nested
     * payload that is filled in.
     */
    @SerializedName("obj_id")
    private Integer objId;
    @SerializedName("obj_type")
    private String objType;
    /**
     * position is a boxed Integer taken as sent. No range or uniqueness rule is enforced, and it
     * is null when the key is missing.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("source_recommend")
    private List<SourceAndArticleItem> sourceRecommend;
    @SerializedName("updated_at")
    private String updatedAt;

    public HomePageSetting() {
    }

    /**
     * Each nested object gets its own instance, so setting fields on the copy's activity, column
     * or launch images leaves the source's objects unchanged; obj must be non-null.
     */
    public HomePageSetting(HomePageSetting obj) {
        this.activity = new ActivitySimpleResponse(obj.getActivity());
        this.adArticleLaunchImage = new LaunchImageItem(obj.getAdArticleLaunchImage());
        this.column = new ColumnAndArticleItem(obj.getColumn());
        this.createdAt = obj.getCreatedAt();
        this.displayType = obj.getDisplayType();
        this.id = obj.getId();
        this.launchImage = new LaunchImageItem(obj.getLaunchImage());
        this.objId = obj.getObjId();
        this.objType = obj.getObjType();
        this.position = obj.getPosition();
        // Throws NullPointerException if getSourceRecommend() returns null. Otherwise it is a
        // shallow copy, so the new list holds the same SourceAndArticleItem objects as the source.
        this.sourceRecommend = new ArrayList<SourceAndArticleItem>(obj.getSourceRecommend());
        this.updatedAt = obj.getUpdatedAt();
    }

    public ActivitySimpleResponse getActivity() {
        return activity;
    }

    public void setActivity(ActivitySimpleResponse activity) {
        this.activity = activity;
    }

    public LaunchImageItem getAdArticleLaunchImage() {
        return adArticleLaunchImage;
    }

    public void setAdArticleLaunchImage(LaunchImageItem adArticleLaunchImage) {
        this.adArticleLaunchImage = adArticleLaunchImage;
    }

    public ColumnAndArticleItem getColumn() {
        return column;
    }

    public void setColumn(ColumnAndArticleItem column) {
        this.column = column;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LaunchImageItem getLaunchImage() {
        return launchImage;
    }

    public void setLaunchImage(LaunchImageItem launchImage) {
        this.launchImage = launchImage;
    }

    public Integer getObjId() {
        return objId;
    }

    public void setObjId(Integer objId) {
        this.objId = objId;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<SourceAndArticleItem> getSourceRecommend() {
        return sourceRecommend;
    }

    public void setSourceRecommend(List<SourceAndArticleItem> sourceRecommend) {
        this.sourceRecommend = sourceRecommend;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
