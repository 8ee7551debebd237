package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a single like count, null when the key is absent.
 */
public class Statistics {
    @SerializedName("like_count")
    private Integer likeCount;

    public Integer getLikeCount() { return likeCount; }
}
