package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Embedded user: uid, nickname and avatar.
 */
public class SimpleUserItem {
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;

    public SimpleUserItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SimpleUserItem(SimpleUserItem other) {
        if (other == null) {
            return;
        }
        this.uid = other.getUid();
        this.nickname = other.getNickname();
        this.avatar = other.getAvatar();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
}
