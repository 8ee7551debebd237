package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds an image's url and its dimensions as boxed Integers.
 */
public class ImageInfo {
    /**
     * Null when the key is missing, so callers computing an aspect ratio must check both
     * dimensions first.
     */
    @SerializedName("height")
    private Integer height;
    @SerializedName("url")
    private String url;
    @SerializedName("width")
    private Integer width;

    public Integer getHeight() { return height; }
    public String getUrl() { return url; }
    public Integer getWidth() { return width; }
}
