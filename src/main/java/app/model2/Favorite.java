package app.model2;

import f9.c_2;

/**
 * Favorited object. objType tells what objId refers to, but only the nested article summary is
 * exposed; authorUid, objId and updatedAt have no getter.
 */
public class Favorite {
    @c_2("article")
    private ArticleSummary article;
    @c_2("author_uid")
    private String authorUid;
    @c_2("created_at")
    private String createdAt;
    @c_2("id")
    private Integer id;
    @c_2("obj_id")
    private Integer objId;
    @c_2("obj_type")
    private String objType;
    @c_2("updated_at")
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
