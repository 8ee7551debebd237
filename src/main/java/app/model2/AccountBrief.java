/*
 * Holds one account as Gson reads it from JSON, with each private field filled from the key named
 * in its SerializedName annotation. Only the name can be read back, through getName.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AccountBrief {
    @SerializedName("article_count")
    private Integer articleCount;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("from")
    private String from;
    @SerializedName("id")
    private Integer id;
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
     * 获取账号名字
     * @return
     */
    public String getName() {
        return name;
    }
}
