package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a signed-in flag and an integer multiple, both boxed and null if absent.
 */
public class SignInStatus {
    @SerializedName("is_signed_in")
    private Boolean isSignedIn;
    /**
     * Kept as an integer; nothing here gives its meaning.
     */
    @SerializedName("multiple")
    private Integer multiple;

    public Boolean getIsSignedIn() { return isSignedIn; }
    public Integer getMultiple() { return multiple; }
}
