/*
 * Gson model of one article body node's attributes. Which fields are set depends on the node, e.g.
 * src with width and height for an image, or href for a link. Width and height are boxed, so a
 * missing size is null rather than 0.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of an article body node (HtmlNode.attrs).
 */
public class HtmlAttributes {
    @SerializedName("src")
    private String src;
    @SerializedName("width")
    private Integer width;
    @SerializedName("height")
    private Integer height;
    @SerializedName("href")
    private String href;
    @SerializedName("style")
    private String style;

    public String getSrc() {
        return src;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getHref() {
        return href;
    }

    public String getStyle() {
        return style;
    }
}
