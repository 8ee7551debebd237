package app.model2;

import f9.JsonKey;

/**
 * Same keys as Topic minus "rand_articles". Key "id" maps to categoryId, and every getter may
 * return null.
 */
@SuppressWarnings("unused")
public class Category {
    @JsonKey("article_count") private Integer articleCount;
    @JsonKey("cover_image") private String coverImage;
    @JsonKey("id") private Integer categoryId;
    @JsonKey("introduction") private String introduction;
    @JsonKey("name") private String name;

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
