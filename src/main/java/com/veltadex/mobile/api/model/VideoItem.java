/*
 * Holds one video's details as Gson reads them from JSON, including its play address, duration and
 * a list of caption items. Numeric fields are boxed, so absent keys read back as null; duration is
 * a Float and resolutionType an Integer whose values are not interpreted here. The copy
 * constructor gives the copy its own caption list while sharing the caption elements.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// 视频详情

public class VideoItem {

    // 上传字幕数组
    @SerializedName("captions")
    private List<VideoCaptionItem> captions;

    // 描述
    @SerializedName("description")
    private String description;

    // 视频长度
    @SerializedName("duration")
    private Float duration;

    // 视频 ID
    @SerializedName("id")
    private Integer id;

    // 播放地址
    @SerializedName("play_url")
    private String playUrl;

    // 分辨率类型
    @SerializedName("resolution_type")
    private Integer resolutionType;

    // 视频快照
    @SerializedName("snapshot_image")
    private String snapshotImage;


    public VideoItem() {
    }

    /**
     * Requires other.getCaptions() to be non-null, because ArrayList's copy constructor throws
     * NullPointerException on a null collection.
     */
    public VideoItem(VideoItem other) {
        // The new ArrayList holds the same VideoCaptionItem objects; adding or removing captions
        // on one list leaves the other unchanged, but editing a shared caption shows in both.
        this.captions = new ArrayList<>(other.getCaptions());
        this.description = other.getDescription();
        this.duration = other.getDuration();
        this.id = other.getId();
        this.playUrl = other.getPlayUrl();
        this.resolutionType = other.getResolutionType();
        this.snapshotImage = other.getSnapshotImage();
    }

    /**
     * Returns the stored list itself, so callers can change its contents.
     */
    public List<VideoCaptionItem> getCaptions() {
        return this.captions;
    }

    public void setCaptions(List<VideoCaptionItem> captions) {
        this.captions = captions;
    }
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public Float getDuration() {
        return this.duration;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public String getPlayUrl() {
        return this.playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
    public Integer getResolutionType() {
        return this.resolutionType;
    }

    public void setResolutionType(Integer resolutionType) {
        this.resolutionType = resolutionType;
    }
    public String getSnapshotImage() {
        return this.snapshotImage;
    }

    public void setSnapshotImage(String snapshotImage) {
        this.snapshotImage = snapshotImage;
    }

}
