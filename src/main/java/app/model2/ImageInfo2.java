package app.model2;

import json.JsonKey;

public class ImageInfo2 {
    @JsonKey("color_model")
    private String colorModel;
    @JsonKey("format")
    private String format;
    @JsonKey("frame_number")
    private Integer frameNumber;
    @JsonKey("height")
    private Integer height;
    @JsonKey("orientation")
    private String orientation;
    /**
     * size is a Long, unlike the Integer dimensions, so values above Integer.MAX_VALUE
     * (2147483647) still fit.
     */
    @JsonKey("size")
    private Long size;
    @JsonKey("width")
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
