/*
 * A category record decoded by Gson. Its keys are article count, cover image, id, introduction and
 * name, and each has a getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Category {
    @SerializedName("article_count") private Integer articleCount;
    @SerializedName("cover_image") private String coverImage;
    /**
     * This field comes from the JSON key "id". It is a boxed Integer that is null when the key is
     * missing.
     */
    @SerializedName("id") private Integer categoryId;
    @SerializedName("introduction") private String introduction;
    @SerializedName("name") private String name;

    public Integer getArticleCount() {
        return articleCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }
}
