package app.model2;

import f9.c_2;

/**
 * Account record like AccountInfo, minus the subscription, third-party and link fields. Only from
 * lacks a getter. Counts are boxed and null when their key was absent.
 */
public class AccountDetail {
    @c_2("article_count")
    private Integer articleCount;
    @c_2("avatar")
    private String avatar;
    @c_2("from")
    private String from;
    @c_2("highlight")
    private NameList highlight;
    @c_2("id")
    private Integer id;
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

    /**
     * 获取文章总数
     * @return
     */
    public Integer getArticleCount() {
        return articleCount;
    }

    /**
     * 获取头像
     * @return
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * 获取高亮信息
     * @return
     */
    public NameList getHighlight() {
        return highlight;
    }

    /**
     * 获取账号ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取介绍
     * @return
     */
    public String getIntroduction() {
        return introduction;
    }

    /**
     * 获取名字
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取新闻文章数量
     * @return
     */
    public Integer getNewsArticleCount() {
        return newsArticleCount;
    }

    /**
     * 获取视频文章数量
     * @return
     */
    public Integer getVideoArticleCount() {
        return videoArticleCount;
    }

    /**
     * 是否包含推荐信息
     * @return
     */
    public Boolean isWithRecommendations() {
        // The Boolean wrapper is returned as is, and unboxing it when absent throws
        // NullPointerException.
        return withRecommendations;
    }
}
