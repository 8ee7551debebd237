package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Profile change waiting for review.
 */
public class UserReviewItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("status")
    private Integer status;

    public UserReviewItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public UserReviewItem(UserReviewItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.nickname = other.getNickname();
        this.avatar = other.getAvatar();
        this.status = other.getStatus();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
