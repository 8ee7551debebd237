package app.model2;

import json.JsonKey;

/**
 * Short user record. id is an Integer here, while other classes use string uid keys.
 */
public class UserBrief {
    @JsonKey("avatar")
    private String avatar;
    @JsonKey("id")
    private Integer id;
    @JsonKey("nickname")
    private String nickname;
    @JsonKey("status")
    private Integer status;

    public String getAvatar() {
        return avatar;
    }

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getStatus() {
        return status;
    }
}
