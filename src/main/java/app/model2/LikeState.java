package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one liking flag, read from a response with the getter or set for a request body.
 */
public class LikeState {
    @SerializedName("liking")
    private Boolean liking;

    public Boolean getLiking() { return liking; }
    public void setLiking(Boolean v) { liking = v; }
}
