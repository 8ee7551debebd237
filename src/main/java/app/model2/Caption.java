package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a caption file record; only its url has a getter.
 */
public class Caption {
    @SerializedName("filename")
    private String filename;
    @SerializedName("id")
    private Integer id;
    @SerializedName("key")
    private String key;
    @SerializedName("url")
    private String url;

    public String getUrl() { return url; }
}
