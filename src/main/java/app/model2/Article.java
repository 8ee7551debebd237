/*
 * Gson binds an article's type, cover, timestamps, id and title; updatedAt has no getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Article {
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * Integer status code kept as sent, with no meaning assigned here; null if the key is absent.
     */
    @SerializedName("cover_status")
    private Integer coverStatus;
    /**
     * Timestamps stay as raw strings; nothing here converts them.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getArticleType() { return articleType; }
    public String getCoverImage() { return coverImage; }
    public Integer getCoverStatus() { return coverStatus; }
    public String getCreatedAt() { return createdAt; }
    public Integer getId() { return id; }
    public String getTitle() { return title; }
}
