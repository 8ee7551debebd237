package app.model2;

import json.JsonKey;

/**
 * Only the nested recommended article has a getter, and it may be null.
 */
public class RecommendedItem {
    @JsonKey("article_id")
    private Integer articleId;
    @JsonKey("id")
    private Integer id;
    @JsonKey("recommended_article")
    private Article recommendedArticle;
    @JsonKey("recommended_id")
    private Integer recommendedId;
    @JsonKey("recommended_type")
    private String recommendedType;

    public Article getRecommendedArticle() {
        return recommendedArticle;
    }
}
