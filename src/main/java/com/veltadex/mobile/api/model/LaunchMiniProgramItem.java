/*
 * Holds the data needed to launch a mini-program, as Gson maps it: a user name, a path, a numeric
 * type, a content text and a URL. All fields except the type are strings. Every field is null when
 * its key is missing, and because all values are immutable, the copy constructor gives an
 * independent instance.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Mini-program to launch from a slide show or launch image.
 */
public class LaunchMiniProgramItem {
    @SerializedName("user_name")
    private String userName;
    @SerializedName("path")
    private String path;
    /**
     * Passed through as received; the class does not check this Integer against any range.
     */
    @SerializedName("mini_program_type")
    private Integer miniProgramType;
    @SerializedName("content")
    private String content;
    @SerializedName("url")
    private String url;

    public LaunchMiniProgramItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public LaunchMiniProgramItem(LaunchMiniProgramItem other) {
        // A null argument returns early, leaving all five fields null instead of throwing.
        if (other == null) {
            return;
        }
        this.userName = other.getUserName();
        this.path = other.getPath();
        this.miniProgramType = other.getMiniProgramType();
        this.content = other.getContent();
        this.url = other.getUrl();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(Integer miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
