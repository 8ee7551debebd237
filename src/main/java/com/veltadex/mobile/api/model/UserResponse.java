/*
 * Holds a user's profile as Gson reads it from JSON, covering identity, avatar, permission flags
 * and a nested UserReviewItem. The scalar fields are immutable String or Boolean values, while
 * review is a separate object, which is why the copy constructor treats it differently from the
 * rest.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class UserResponse {

    // 用户头像
    @SerializedName("avatar")
    private String avatar;
    
    // 头像 key
    // 客户端需要在前面拼接图片域名前缀才是完整的可访问的地址
    @SerializedName("avatar_key")
    private String avatarKey;
    
    // 是否正在参与审题
    @SerializedName("is_reviewing")
    private Boolean isReviewing;
    
    // 用户昵称
    @SerializedName("nickname")
    private String nickname;
    
    // 允许修改朋友圈头像和昵称
    @SerializedName("nickname_avatar_can_modify")
    private Boolean nicknameAvatarCanModify;
    
    // 用户手机号
    @SerializedName("phone_number")
    private String phoneNumber;
    
    // 获取审题的条件
    @SerializedName("review")
    private UserReviewItem review;
    
    // 是否被禁言
    // 如果为 true ，用户仍然可以写文章/答文章等，但发表的任何内容都无法展示给其他人；只有该用户自己可以看到自己的内容
    @SerializedName("silenced")
    private Boolean silenced;
    
    // 用户 uid
    @SerializedName("uid")
    private String uid;
    

    public UserResponse() {
    }

    /**
     * Copies the scalar fields by reference, which is enough since String and Boolean are
     * immutable, and passes other's review to UserReviewItem's copy constructor so this instance
     * gets its own review object; setters called on one review object then do not touch the other.
     */
    public UserResponse(UserResponse other) {
        this.avatar = other.getAvatar();
        this.avatarKey = other.getAvatarKey();
        this.isReviewing = other.getIsReviewing();
        this.nickname = other.getNickname();
        this.nicknameAvatarCanModify = other.getNicknameAvatarCanModify();
        this.phoneNumber = other.getPhoneNumber();
        // Unlike the other fields, review is a mutable object, so it is rebuilt rather than
        // shared.
        this.review = new UserReviewItem(other.getReview());
        this.silenced = other.getSilenced();
        this.uid = other.getUid();
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public String getAvatarKey() {
        return this.avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }
    public Boolean getIsReviewing() {
        return this.isReviewing;
    }

    public void setIsReviewing(Boolean isReviewing) {
        this.isReviewing = isReviewing;
    }
    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public Boolean getNicknameAvatarCanModify() {
        return this.nicknameAvatarCanModify;
    }

    public void setNicknameAvatarCanModify(Boolean nicknameAvatarCanModify) {
        this.nicknameAvatarCanModify = nicknameAvatarCanModify;
    }
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    /**
     * Returns the live nested object, not a copy; changes made through it alter this response.
     */
    public UserReviewItem getReview() {
        return this.review;
    }

    /**
     * Stores the given reference directly; the copy constructor is the only place in this class
     * where a review is duplicated.
     */
    public void setReview(UserReviewItem review) {
        this.review = review;
    }
    public Boolean getSilenced() {
        return this.silenced;
    }

    public void setSilenced(Boolean silenced) {
        this.silenced = silenced;
    }
    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
