package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body holding one blacking flag that Gson serializes under "blacking".
 */
public class BlackingBody {
    @SerializedName("blacking")
    private Boolean blacking;

    /**
     * Until this is called the field is null.
     */
    public void setBlacking(Boolean v) { blacking = v; }
}
