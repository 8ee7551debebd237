package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes an author's profile: counts, flags, a jump link and a list of sample articles. The
 * fields are boxed, so an absent count or flag becomes null rather than 0 or false.
 * newsArticleCount and videoArticleCount are filled by Gson but have no getters.
 */
public class AuthorProfile {
    /**
     * Separate from the news and video counts below; nothing here checks that they add up.
     */
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Boxed flag; null when the key is missing, so use Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("is_subscribed")
    private Boolean isSubscribed;
    @SerializedName("is_third_party")
    private Boolean isThirdParty;
    @SerializedName("jump_link")
    private String jumpLink;
    @SerializedName("name")
    private String name;
    @SerializedName("news_article_count")
    private Integer newsArticleCount;
    /**
     * Decoded as full Article objects; null when the key is absent.
     */
    @SerializedName("rand_articles")
    private List<Article> randArticles;
    @SerializedName("video_article_count")
    private Integer videoArticleCount;
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;

    public Integer getArticleCount() { return articleCount; }
    public String getAvatar() { return avatar; }
    public Integer getId() { return id; }
    public String getIntroduction() { return introduction; }
    public Boolean getIsSubscribed() { return isSubscribed; }
    public Boolean getIsThirdParty() { return isThirdParty; }
    public String getJumpLink() { return jumpLink; }
    public String getName() { return name; }
    /**
     * Returns the list Gson created, not a copy.
     */
    public List<Article> getRandArticles() { return randArticles; }
    public Boolean getWithRecommendations() { return withRecommendations; }
}
