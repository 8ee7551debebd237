/*
 * Token answer that Gson builds from the login reply: the access token with its type and lifetime,
 * the user id, profile fields and three account flags. Every field is a wrapper type or String, so
 * any key the server leaves out reads back as null. The copy constructor assigns all nine fields,
 * and since all are immutable, the copy is independent of the source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Token answer of POST login.
 */
public class LoginResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Stored as received; this class computes no expiry time from it, and null means the key was
     * absent.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("uid")
    private String uid;
    /**
     * As with the other Boolean flags in this class, null is distinct from false, and unboxing it
     * directly, as in an if test, throws NullPointerException when the key was missing.
     */
    @SerializedName("is_new_user")
    private Boolean isNewUser;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_key")
    private String avatarKey;
    @SerializedName("is_wechat_bound")
    private Boolean isWechatBound;
    @SerializedName("silenced")
    private Boolean silenced;

    public LoginResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public LoginResponse(LoginResponse other) {
        if (other == null) {
            return;
        }
        // The nine values are assigned with no conversion, and tokenType and accessToken are never
        // combined here.
        this.accessToken = other.getAccessToken();
        this.tokenType = other.getTokenType();
        this.expiresIn = other.getExpiresIn();
        this.uid = other.getUid();
        this.isNewUser = other.getIsNewUser();
        this.nickname = other.getNickname();
        this.avatarKey = other.getAvatarKey();
        this.isWechatBound = other.getIsWechatBound();
        this.silenced = other.getSilenced();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(Boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public Boolean getIsWechatBound() {
        return isWechatBound;
    }

    public void setIsWechatBound(Boolean isWechatBound) {
        this.isWechatBound = isWechatBound;
    }

    public Boolean getSilenced() {
        return silenced;
    }

    /**
     * Setters store values without checks, so any field can be set back to null.
     */
    public void setSilenced(Boolean silenced) {
        this.silenced = silenced;
    }
}
