/*
 * Compact account record parsed by Gson from JSON, without the from and highlight keys that
 * AccountDetail carries; getters return the boxed values as parsed, and null for any absent key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AccountSummary {
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("id")
    private Integer accountId;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("name")
    private String name;
    @SerializedName("news_article_count")
    private Integer newsArticleCount;
    @SerializedName("video_article_count")
    private Integer videoArticleCount;
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;

    public Integer getArticleCount() {
        return articleCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getId() {
        return accountId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public Integer getNewsArticleCount() {
        return newsArticleCount;
    }

    public Integer getVideoArticleCount() {
        return videoArticleCount;
    }

    /**
     * Boolean wrapper; null when with_recommendations is missing from the JSON.
     */
    public Boolean isWithRecommendations() {
        return withRecommendations;
    }
}
