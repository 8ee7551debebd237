package app.model2;

import f9.c_2;

public class AccountInfo {
    @c_2("article_count")
    private Integer articleCount;
    @c_2("avatar")
    private String avatar;
    /**
     * The from, newsArticleCount and videoArticleCount fields have no getter here, so they are
     * held but not exposed.
     */
    @c_2("from")
    private String from;
    @c_2("highlight")
    private NameList highlight;
    @c_2("id")
    private Integer accountId;
    @c_2("introduction")
    private String introduction;
    /**
     * The is-accessors return the Boolean wrapper, and unboxing a missing value in a condition
     * throws NullPointerException.
     */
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
     * 获取账号的id号
     * @return
     */
    public Integer getId() {
        return accountId;
    }

    /**
     * 获取账号的介绍
     * @return
     */
    public String getIntroduction() {
        return introduction;
    }

    /**
     * 是否已经订阅
     * @return
     */
    public Boolean isSubscribed() {
        return subscribed;
    }

    /**
     * 是否第三方
     * @return
     */
    public Boolean isThirdParty() {
        return thirdParty;
    }

    /**
     * 获取跳转链接
     * @return
     */
    public String getJumpLink() {
        return jumpLink;
    }

    /**
     * 获取账号名字
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 是否有推荐
     * @return
     */
    public Boolean isWithRecommendations() {
        return withRecommendations;
    }
}
