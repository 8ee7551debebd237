package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Share poster of an article (GET article/{id}/poster): the poster image URL.
 */
public class ArticlePoster {
    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
