package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Request body for posting: image uploads, an option id, parent and related ids and text. Every
 * field except realAddress has a setter and a getter.
 */
public class PostRequest {
    /**
     * Holds the caller's list as given; the setter does not copy it.
     */
    @SerializedName("images")
    private List<ImageUpload> images;
    /**
     * String-typed, unlike the Integer parent and related ids.
     */
    @SerializedName("option_id")
    private String optionId;
    @SerializedName("parent_id")
    private Integer parentId;
    /**
     * Has no setter or getter, so it stays null unless reflection writes it.
     */
    @SerializedName("real_address")
    private String realAddress;
    @SerializedName("related_id")
    private Integer relatedId;
    @SerializedName("text")
    private String text;

    public void setImages(List<ImageUpload> v) { images = v; }
    public void setOptionId(String v) { optionId = v; }
    /**
     * Left null when the post has no parent.
     */
    public void setParentId(Integer v) { parentId = v; }
    public void setRelatedId(Integer v) { relatedId = v; }
    public void setText(String v) { text = v; }

    public List<ImageUpload> getImages() {
        return images;
    }

    public String getOptionId() {
        return optionId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getRelatedId() {
        return relatedId;
    }

    public String getText() {
        return text;
    }
}
