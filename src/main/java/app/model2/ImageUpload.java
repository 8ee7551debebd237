package app.model2;

import f9.c_2;

/**
 * Outgoing upload details. Width, height and key each stay null unless set.
 */
public class ImageUpload {
    @c_2("height")
    private Integer height;
    @c_2("qiniu_key")
    private String qiniuKey;
    @c_2("width")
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
}
