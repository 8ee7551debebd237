package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes an article's detail page, including nested statistics, source list and recommended
 * article list. A like count is reached in two steps, getStatistics() then getLikeCount(), and
 * either step can yield null.
 */
public class ArticleDetail {
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed flag: null when the payload omits "liking", which differs from false.
     */
    @SerializedName("liking")
    private Boolean liking;
    @SerializedName("published_at")
    private String publishedAt;
    /**
     * Each entry carries only an id and a title; the list is null when the key is absent.
     */
    @SerializedName("recommended_articles")
    private List<RecommendedArticle> recommendedArticles;
    @SerializedName("sources")
    private List<ArticleSource> sources;
    /**
     * Nested object; null if "statistics" is missing, so chained calls must guard against it.
     */
    @SerializedName("statistics")
    private Statistics statistics;
    @SerializedName("title")
    private String title;

    public String getCoverImage() { return coverImage; }
    public String getDescription() { return description; }
    public Integer getId() { return id; }
    public Boolean getLiking() { return liking; }
    public String getPublishedAt() { return publishedAt; }
    public List<RecommendedArticle> getRecommendedArticles() { return recommendedArticles; }
    public List<ArticleSource> getSources() { return sources; }
    public Statistics getStatistics() { return statistics; }
    public String getTitle() { return title; }
}
