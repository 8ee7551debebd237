package app.model2;

import json.JsonKey;

/**
 * User profile. The is_ keys map to fields without the prefix.
 */
public class UserProfile2 {
    @JsonKey("avatar")
    private String avatar;
    @JsonKey("avatar_key")
    private String avatarKey;
    /**
     * Boolean flags may be null; Boolean.TRUE.equals(isSilenced()) treats null as false without
     * throwing.
     */
    @JsonKey("is_reviewing")
    private Boolean reviewing;
    @JsonKey("is_wechat_bound")
    private Boolean wechatBound;
    @JsonKey("nickname")
    private String nickname;
    /**
     * Key nickname_avatar_can_modify maps to nicknameAvatarModifiable.
     */
    @JsonKey("nickname_avatar_can_modify")
    private Boolean nicknameAvatarModifiable;
    @JsonKey("phone_number")
    private String phoneNumber;
    @JsonKey("review")
    private UserBrief review;
    @JsonKey("role")
    private String role;
    @JsonKey("silenced")
    private Boolean silenced;
    @JsonKey("uid")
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
