package app.model2;

import f9.c_2;

/**
 * Carries the same keys as AccountInfo minus highlight, subscription, third-party, from and link.
 * All values are boxed and null when absent.
 */
public class AccountSummary {
    @c_2("article_count")
    private Integer articleCount;
    @c_2("avatar")
    private String avatar;
    /**
     * The "id" key is held in accountId but read through getId().
     */
    @c_2("id")
    private Integer accountId;
    @c_2("introduction")
    private String introduction;
    @c_2("name")
    private String name;
    @c_2("news_article_count")
    private Integer newsArticleCount;
    @c_2("video_article_count")
    private Integer videoArticleCount;
    @c_2("with_recommendations")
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

    public Boolean isWithRecommendations() {
        return withRecommendations;
    }
}
