package app.model2;

import json.JsonKey;

/**
 * Image link with width and height. Both sizes are boxed and may be null.
 */
public class Picture {
    @JsonKey("height")
    private Integer height;
    @JsonKey("link")
    private String link;
    @JsonKey("width")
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
