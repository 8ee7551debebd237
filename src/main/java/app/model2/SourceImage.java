package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Image with source channels. sources has no getter, so only the image is exposed.
 */
public class SourceImage {
    @c_2("image")
    private String image;
    @c_2("sources")
    private List<SourceChannel> sources;

    /**
     * 获取图片地址
     * @return
     */
    public String getImage() {
        return image;
    }
}
