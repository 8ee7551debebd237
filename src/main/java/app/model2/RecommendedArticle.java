package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a recommended article's id and title, each null if absent.
 */
public class RecommendedArticle {
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
}
