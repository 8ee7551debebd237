/*
 * Uploaded image description with width, height and a storage key, settable and readable, which
 * Gson maps to the keys height, qiniu_key and width.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ImageUpload {
    /**
     * Width and height are boxed Integers, so they stay null until set or parsed.
     */
    @SerializedName("height")
    private Integer height;
    @SerializedName("qiniu_key")
    private String qiniuKey;
    @SerializedName("width")
    private Integer width;

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setQiniuKey(String qiniuKey) {
        this.qiniuKey = qiniuKey;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getQiniuKey() {
        return qiniuKey;
    }

    public Integer getWidth() {
        return width;
    }
}
