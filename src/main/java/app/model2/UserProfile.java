package app.model2;

import f9.c_2;

/**
 * Profile update payload. silenced has no setter, so this class never assigns it.
 */
public class UserProfile {
    @c_2("avatar_key")
    private String avatarKey;
    @c_2("nickname")
    private String nickname;
    @c_2("silenced")
    private Boolean silenced;

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
