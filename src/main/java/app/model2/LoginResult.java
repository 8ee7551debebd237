package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson decodes a login response: the access token and its type, a lifetime, a new user flag and
 * the account uid. avatarKey, isWechatBound, nickname and silenced are filled by Gson but have no
 * getters.
 */
public class LoginResult {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("avatar_key")
    private String avatarKey;
    /**
     * Boxed Integer; null if the response omits it, so compute an expiry only after a null check.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;
    /**
     * Boxed flag; null is possible and is not the same as false.
     */
    @SerializedName("is_new_user")
    private Boolean isNewUser;
    @SerializedName("is_wechat_bound")
    private Boolean isWechatBound;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("silenced")
    private Boolean silenced;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("uid")
    private String uid;

    /**
     * Use together with getTokenType when building an authorization value.
     */
    public String getAccessToken() { return accessToken; }
    public Integer getExpiresIn() { return expiresIn; }
    public Boolean getIsNewUser() { return isNewUser; }
    public String getTokenType() { return tokenType; }
    public String getUid() { return uid; }
}
