/*
 * Holds a user profile as read from JSON. It covers display fields, a phone number and a role,
 * plus flags for reviewing, wechatBound, silencing and whether the nickname and avatar may change,
 * and a nested UserBrief under "review". Every flag is a boxed Boolean, so each is-getter returns
 * null when its key is absent, and unboxing that null throws NullPointerException.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserProfile2 {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("avatar_key")
    private String avatarKey;
    @SerializedName("is_reviewing")
    private Boolean reviewing;
    @SerializedName("is_wechat_bound")
    private Boolean wechatBound;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("nickname_avatar_can_modify")
    private Boolean nicknameAvatarModifiable;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * review is a nested UserBrief with its own avatar and nickname, kept apart from the top-level
     * avatar and nickname fields.
     */
    @SerializedName("review")
    private UserBrief review;
    @SerializedName("role")
    private String role;
    @SerializedName("silenced")
    private Boolean silenced;
    @SerializedName("uid")
    private String uid;

    public String getAvatar() {
        return avatar;
    }

    public Boolean isReviewing() {
        return reviewing;
    }

    public Boolean isWechatBound() {
        return wechatBound;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean isNicknameAvatarModifiable() {
        return nicknameAvatarModifiable;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public UserBrief getReview() {
        return review;
    }

    public String getRole() {
        return role;
    }

    public Boolean isSilenced() {
        return silenced;
    }

    public String getUid() {
        return uid;
    }

}
