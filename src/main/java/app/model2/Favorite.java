/*
 * One favorite entry parsed by Gson, pairing the favorited object's type and id with an
 * ArticleSummary and timestamps. getArticle returns the nested summary, or null when the article
 * key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Favorite {
    @SerializedName("article")
    private ArticleSummary article;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("obj_id")
    private Integer objId;
    /**
     * Type name kept as the raw string from obj_type.
     */
    @SerializedName("obj_type")
    private String objType;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * 获取文章摘要
     * @return
     */
    public ArticleSummary getArticle() {
        return article;
    }

    /**
     * 获取创建时间
     * @return
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 获取Id号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取对象类型
     * @return
     */
    public String getObjType() {
        return objType;
    }
}
