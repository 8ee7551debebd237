package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a compact article reference of id, publish time and title. The publish time stays an
 * unparsed string.
 */
public class ArticleTitle {
    @SerializedName("id")
    private Integer id;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("title")
    private String title;

    public Integer getId() { return id; }
    public String getPublishedAt() { return publishedAt; }
    public String getTitle() { return title; }
}
