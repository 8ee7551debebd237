package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a link-style article reference; the class exposes no accessors.
 */
public class ArticleLink {
    /**
     * The JSON key "abstract" is a Java reserved word, so the field takes another name and the
     * annotation maps it back.
     */
    @SerializedName("abstract")
    private String summary;
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;
    @SerializedName("uid")
    private String uid;
}
