/*
 * Image metadata read from JSON, covering dimensions, size, format, colour model, orientation and
 * frame count; only height, size and width have getters.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ImageInfo2 {
    @SerializedName("color_model")
    private String colorModel;
    @SerializedName("format")
    private String format;
    @SerializedName("frame_number")
    private Integer frameNumber;
    @SerializedName("height")
    private Integer height;
    @SerializedName("orientation")
    private String orientation;
    /**
     * size is a Long, so values above Integer.MAX_VALUE still parse without overflow.
     */
    @SerializedName("size")
    private Long size;
    @SerializedName("width")
    private Integer width;

    public Integer getHeight() {
        return height;
    }

    public Long getSize() {
        return size;
    }

    public Integer getWidth() {
        return width;
    }

}
