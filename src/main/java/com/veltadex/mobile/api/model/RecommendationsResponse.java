/*
 * Models one recommendation link from an article to a recommended item, with the short record of
 * that item embedded. Gson fills the fields from their snake_case keys. The copy constructor
 * rebuilds the embedded SimpleArticleItem through that class's own copy constructor, so the whole
 * object graph is duplicated.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Recommendation of another article.
 */
public class RecommendationsResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("article_id")
    private Integer articleId;
    @SerializedName("recommended_id")
    private Integer recommendedId;
    /**
     * Kept as the raw string from the JSON, and no set of allowed values is enforced here.
     */
    @SerializedName("recommended_type")
    private String recommendedType;
    /**
     * Null when the key is absent or null in the JSON, which the copy constructor handles
     * explicitly.
     */
    @SerializedName("recommended_article")
    private SimpleArticleItem recommendedArticle;

    public RecommendationsResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public RecommendationsResponse(RecommendationsResponse other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.articleId = other.getArticleId();
        this.recommendedId = other.getRecommendedId();
        this.recommendedType = other.getRecommendedType();
        // SimpleArticleItem holds only Integer and String fields, so its copy is fully
        // independent, and later edits to the copied article never reach the source.
        this.recommendedArticle = other.getRecommendedArticle() == null ? null : new SimpleArticleItem(other.getRecommendedArticle());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public Integer getRecommendedId() {
        return recommendedId;
    }

    public void setRecommendedId(Integer recommendedId) {
        this.recommendedId = recommendedId;
    }

    public String getRecommendedType() {
        return recommendedType;
    }

    public void setRecommendedType(String recommendedType) {
        this.recommendedType = recommendedType;
    }

    public SimpleArticleItem getRecommendedArticle() {
        return recommendedArticle;
    }

    public void setRecommendedArticle(SimpleArticleItem recommendedArticle) {
        this.recommendedArticle = recommendedArticle;
    }
}
