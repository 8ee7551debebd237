/*
 * Maps one account search hit from JSON through Gson; each private field takes the value of the
 * key in its SerializedName annotation and is read back through a getter. It carries the same keys
 * as AccountDetail plus the subscription, third-party and jump-link keys, and every field is
 * boxed, so absent keys come back as null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("from")
    private String from;
    @SerializedName("highlight")
    private NameList highlight;
    @SerializedName("id")
    private Integer accountId;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("is_subscribed")
    private Boolean subscribed;
    @SerializedName("is_third_party")
    private Boolean thirdParty;
    @SerializedName("jump_link")
    private String jumpLink;
    @SerializedName("name")
    private String name;
    @SerializedName("news_article_count")
    private Integer newsArticleCount;
    @SerializedName("video_article_count")
    private Integer videoArticleCount;
    @SerializedName("with_recommendations")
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
        // Null when the JSON omits is_subscribed, so test it with Boolean.TRUE.equals rather than
        // unboxing it.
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
