/*
 * Gson-mapped favorite record that links an author_uid to an object named by obj_id and obj_type,
 * with an embedded article and timestamps kept as strings. Gson fills each field from its JSON
 * key. The copy constructor rebuilds the article through ArticleItem's own copy constructor and
 * copies the other immutable values directly.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class FavoritesItemResponse {

    @SerializedName("article")
    private ArticleItem article;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("obj_id")
    private Integer objId;
    @SerializedName("obj_type")
    private String objType;
    @SerializedName("updated_at")
    private String updatedAt;

    public FavoritesItemResponse() {
    }

    public FavoritesItemResponse(FavoritesItemResponse obj) {
        // Gives this object its own ArticleItem instance instead of the source's reference.
        // Setting fields on one of the two article objects therefore leaves the other unchanged.
        this.article = new ArticleItem(obj.getArticle());
        this.authorUid = obj.getAuthorUid();
        this.createdAt = obj.getCreatedAt();
        this.id = obj.getId();
        this.objId = obj.getObjId();
        this.objType = obj.getObjType();
        this.updatedAt = obj.getUpdatedAt();
    }

    public ArticleItem getArticle() {
        return article;
    }

    public void setArticle(ArticleItem article) {
        this.article = article;
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getObjId() {
        return objId;
    }

    public void setObjId(Integer objId) {
        this.objId = objId;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
