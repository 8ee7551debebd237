/*
 * Profile fields for nickname and avatar key, settable and readable, which Gson maps to the keys
 * avatar_key, nickname and silenced.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class UserProfile {
    @SerializedName("avatar_key")
    private String avatarKey;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("silenced")
    private Boolean silenced;

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public String getNickname() {
        return nickname;
    }
}
