/*
 * Holds a user's avatar key, nickname and silenced flag as Gson maps them from JSON; values are
 * stored as received, so the avatar key is not turned into a full address here.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class UserItem {

    // 头像 key
    // 客户端需要在前面拼接图片域名前缀才是完整的可访问的地址
    @SerializedName("avatar_key")
    private String avatarKey;
    
    // 昵称
    @SerializedName("nickname")
    private String nickname;
    
    // 是否被禁言
    @SerializedName("silenced")
    private Boolean silenced;
    

    public UserItem() {
    }

    /**
     * Copies the three immutable values from other, so later setter calls on either instance do
     * not affect the other.
     */
    public UserItem(UserItem other) {
        this.avatarKey = other.getAvatarKey();
        this.nickname = other.getNickname();
        this.silenced = other.getSilenced();
    }

    public String getAvatarKey() {
        return this.avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }
    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public Boolean getSilenced() {
        return this.silenced;
    }

    public void setSilenced(Boolean silenced) {
        this.silenced = silenced;
    }

}
