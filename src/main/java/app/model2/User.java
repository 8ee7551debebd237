package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Embedded user (author, message sender, participant): uid, nickname and avatar only.
 */
public class User {
    @SerializedName("uid")
    private String uid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
