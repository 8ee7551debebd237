package app.model2;

import f9.c_2;

/**
 * Holds the same keys as AccountInfo minus highlight, but only getName() is exposed. The other
 * fields have no accessor in this class.
 */
public class AccountBrief {
    @c_2("article_count")
    private Integer articleCount;
    @c_2("avatar")
    private String avatar;
    @c_2("from")
    private String from;
    @c_2("id")
    private Integer id;
    @c_2("introduction")
    private String introduction;
    @c_2("is_subscribed")
    private Boolean subscribed;
    @c_2("is_third_party")
    private Boolean thirdParty;
    @c_2("jump_link")
    private String jumpLink;
    @c_2("name")
    private String name;
    @c_2("news_article_count")
    private Integer newsArticleCount;
    @c_2("video_article_count")
    private Integer videoArticleCount;
    @c_2("with_recommendations")
    private Boolean withRecommendations;

    /**
     * 获取账号名字
     * @return
     */
    public String getName() {
        return name;
    }
}
