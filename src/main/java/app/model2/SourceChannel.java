/*
 * A source channel decoded by Gson: identity, avatar, introduction, article count, a jump link and
 * subscription and party flags. Its boolean keys use an is_ prefix that the field names drop, and
 * the getters return boxed values that may be null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SourceChannel {
    @SerializedName("article_count") private Integer articleCount;
    @SerializedName("avatar") private String avatar;
    @SerializedName("id") private Integer sourceId;
    @SerializedName("introduction") private String introduction;
    /**
     * Gson maps is_subscribed to subscribed and is_third_party to thirdParty by annotation only,
     * so the Java names can change freely.
     */
    @SerializedName("is_subscribed") private Boolean subscribed;
    @SerializedName("is_third_party") private Boolean thirdParty;
    @SerializedName("jump_link") private String jumpLink;
    @SerializedName("name") private String name;
    @SerializedName("news_article_count") private Integer newsArticleCount;
    @SerializedName("video_article_count") private Integer videoArticleCount;
    /**
     * isWithRecommendations returns a Boolean that is null when the key is absent.
     */
    @SerializedName("with_recommendations") private Boolean withRecommendations;

    public Integer getArticleCount() {
        return articleCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Boolean isSubscribed() {
        return subscribed;
    }

    public Boolean isThirdParty() {
        return thirdParty;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getName() {
        return name;
    }

    public Boolean isWithRecommendations() {
        return withRecommendations;
    }
}
