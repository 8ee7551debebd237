/*
 * Image payload that can be set, read back, and written or parsed by Gson under the key image.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ImageRequest {
    @SerializedName("image")
    private String image;

    /**
     * 获取图片
     * @return
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
