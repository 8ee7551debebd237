/*
 * A picture's link with its width and height, read from JSON; the sizes are boxed and are null
 * when their keys are absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Picture {
    @SerializedName("height")
    private Integer height;
    @SerializedName("link")
    private String link;
    @SerializedName("width")
    private Integer width;

    public Integer getHeight() {
        return height;
    }

    public String getLink() {
        return link;
    }

    public Integer getWidth() {
        return width;
    }
}
