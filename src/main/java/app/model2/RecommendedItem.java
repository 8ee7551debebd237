/*
 * One recommendation entry from JSON that links an article id to a recommended article, with ids
 * and a type; only the embedded recommended Article has a getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class RecommendedItem {
    @SerializedName("article_id")
    private Integer articleId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("recommended_article")
    private Article recommendedArticle;
    @SerializedName("recommended_id")
    private Integer recommendedId;
    @SerializedName("recommended_type")
    private String recommendedType;

    public Article getRecommendedArticle() {
        return recommendedArticle;
    }
}
