/*
 * Image address with its source channels, parsed by Gson from the keys image and sources.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SourceImage {
    @SerializedName("image")
    private String image;
    @SerializedName("sources")
    private List<SourceChannel> sources;

    /**
     * 获取图片地址
     * @return
     */
    public String getImage() {
        return image;
    }
}
