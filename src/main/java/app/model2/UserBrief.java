/*
 * A short user record read from JSON, with avatar, id, nickname and status exposed through
 * getters.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserBrief {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("id")
    private Integer id;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Null when "status" is absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("status")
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
