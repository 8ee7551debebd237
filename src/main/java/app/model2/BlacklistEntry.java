package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson decodes one blacklist row: the blocked user's uid, an embedded User object and the creation
 * time.
 */
public class BlacklistEntry {
    @SerializedName("black_uid")
    private String blackUid;
    /**
     * Nested User object; null when the payload omits it, even if blackUid is set.
     */
    @SerializedName("black_user")
    private User blackUser;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Filled by Gson but has no getter.
     */
    @SerializedName("uid")
    private String uid;

    public String getBlackUid() { return blackUid; }
    public User getBlackUser() { return blackUser; }
    public String getCreatedAt() { return createdAt; }
}
