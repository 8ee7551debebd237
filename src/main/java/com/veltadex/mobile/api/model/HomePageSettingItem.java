/*
 * Holds one home-page setting entry that Gson reads from or writes to JSON, matching each
 * snake_case key in @SerializedName to its field. Gson builds an instance through the empty
 * constructor and then fills the fields by reflection. Setters replace single fields, and the copy
 * constructor builds a second instance from an existing one. No field has an initializer, so every
 * field stays null until JSON or a setter supplies it.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomePageSettingItem {

    @SerializedName("activity")
    private ActivitySimpleResponse activity;

    @SerializedName("ad_article_launch_image")
    private LaunchImageItem adArticleLaunchImage;

    @SerializedName("column")
    private ColumnAndArticleItem column;

    /**
     * Kept as a raw String, and nothing in this class limits it to particular values.
     */
    @SerializedName("display_type")
    private String displayType;

    @SerializedName("launch_image")
    private LaunchImageItem launchImage;

    /**
     * This is a boxed Integer, so a missing JSON key leaves it null rather than 0, and unboxing
     * that null throws NullPointerException.
     */
    @SerializedName("position")
    private Integer position;

    @SerializedName("source_recommend")
    private List<SourceAndArticleItem> sourceRecommend;

    public HomePageSettingItem() {
    }

    /**
     * Each nested object is passed to its own type's copy constructor even when it is null.
     * displayType and position are shared, which is harmless because they are immutable. The
     * ArrayList constructor throws NullPointerException if the source list is null. The new list
     * is separate, but it still holds the source's SourceAndArticleItem instances.
     */
    public HomePageSettingItem(HomePageSettingItem homePageSettingItem) {
        this.activity = new ActivitySimpleResponse(homePageSettingItem.getActivity());
        this.adArticleLaunchImage = new LaunchImageItem(homePageSettingItem.getAdArticleLaunchImage());
        this.column = new ColumnAndArticleItem(homePageSettingItem.getColumn());
        this.displayType = homePageSettingItem.getDisplayType();
        this.launchImage = new LaunchImageItem(homePageSettingItem.getLaunchImage());
        this.position = homePageSettingItem.getPosition();
        this.sourceRecommend = new ArrayList<>(homePageSettingItem.getSourceRecommend());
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

    public String getDisplayType() {
        return displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public LaunchImageItem getLaunchImage() {
        return launchImage;
    }

    public void setLaunchImage(LaunchImageItem launchImage) {
        this.launchImage = launchImage;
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
}
