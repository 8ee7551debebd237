package app.model2;

import f9.JsonKey;

/**
 * The flags are Boolean, so the is-getters return null, not false, when their key is missing.
 */
@SuppressWarnings("unused")
public class SourceChannel {
    @JsonKey("article_count") private Integer articleCount;
    @JsonKey("avatar") private String avatar;
    /**
     * Key "id" maps to sourceId. Renames must keep the annotation string.
     */
    @JsonKey("id") private Integer sourceId;
    @JsonKey("introduction") private String introduction;
    @JsonKey("is_subscribed") private Boolean subscribed;
    @JsonKey("is_third_party") private Boolean thirdParty;
    @JsonKey("jump_link") private String jumpLink;
    @JsonKey("name") private String name;
    /**
     * The news and video counts have no getters, and nothing here adds them into articleCount.
     */
    @JsonKey("news_article_count") private Integer newsArticleCount;
    @JsonKey("video_article_count") private Integer videoArticleCount;
    @JsonKey("with_recommendations") private Boolean withRecommendations;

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
