/*
 * Maps one account record from JSON through Gson, matching each private field to the key in its
 * SerializedName annotation, and exposes read-only getters. Every field is a boxed type or
 * reference, so a key absent from the JSON leaves the field null and the matching getter returns
 * null rather than zero or false.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AccountDetail {
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("from")
    private String from;
    @SerializedName("highlight")
    private NameList highlight;
    @SerializedName("id")
    private Integer id;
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
        // Returns the Boolean wrapper, so a caller unboxing it into a boolean throws a
        // NullPointerException when with_recommendations was missing.
        return withRecommendations;
    }
}
