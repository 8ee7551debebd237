package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Caption file of a video.
 */
public class VideoCaptionItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("key")
    private String key;
    @SerializedName("url")
    private String url;
    @SerializedName("filename")
    private String filename;

    public VideoCaptionItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public VideoCaptionItem(VideoCaptionItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.key = other.getKey();
        this.url = other.getUrl();
        this.filename = other.getFilename();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
