/*
 * One comment as parsed by Gson from JSON, carrying its author, the article, activity or group it
 * belongs to, attached images, and links to the parent and related comments and their authors.
 * Several relations appear twice, as a nested object (author, group, parentAuthor) and as a plain
 * id or uid field, and Gson fills each from its own JSON key with no check that they agree. All
 * fields are boxed or references, so getters return null for any key the JSON leaves out.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Comment {
    @SerializedName("activity")
    private ActivityOverview activity;
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("article_id")
    private Integer articleId;
    /**
     * Nested User object; authorUid below comes from a separate key and is not derived from it.
     */
    @SerializedName("author")
    private User author;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("group")
    private Group2 group;
    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("images")
    private List<Picture> images;
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("liking")
    private Boolean liking;
    /**
     * Author of the comment this one replies to, paired with parentAuthorUid and parentId; all
     * three stay null when the JSON carries no parent keys.
     */
    @SerializedName("parent_author")
    private User parentAuthor;
    @SerializedName("parent_author_uid")
    private String parentAuthorUid;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("real_address")
    private String realAddress;
    @SerializedName("recommended_at")
    private String recommendedAt;
    /**
     * The related author, uid and id come from their own keys, apart from the parent fields.
     */
    @SerializedName("related_author")
    private User relatedAuthor;
    @SerializedName("related_author_uid")
    private String relatedAuthorUid;
    @SerializedName("related_id")
    private Integer relatedId;
    /**
     * Reply count as the server reports it; it is not computed from any list in this class.
     */
    @SerializedName("subreply_count")
    private Integer subreplyCount;
    @SerializedName("text")
    private String text;

    /**
     * 获取活动ID号
     * @return
     */
    public Integer getActivityId() {
        return activityId;
    }

    /**
     * 获取文章ID号
     * @return
     */
    public Integer getArticleId() {
        return articleId;
    }

    /**
     * 获取作者信息
     * @return
     */
    public User getAuthor() {
        return author;
    }

    /**
     * 获取创建时间
     * @return
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 获取组ID号
     * @return
     */
    public Integer getGroupId() {
        return groupId;
    }

    /**
     * 获取ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取图片列表
     * @return
     */
    public List<Picture> getImages() {
        return images;
    }

    /**
     * 获取点赞数量
     * @return
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * 是否点赞
     * @return
     */
    public Boolean isLiking() {
        // Null, not false, when the liking key is absent.
        return liking;
    }

    /**
     * 获取父级作者
     * @return
     */
    public User getParentAuthor() {
        return parentAuthor;
    }

    /**
     * 获取父级作者ID
     * @return
     */
    public String getParentAuthorUid() {
        return parentAuthorUid;
    }

    /**
     * 获取父级ID号
     * @return
     */
    public Integer getParentId() {
        return parentId;
    }

    /**
     * 获取真实地址
     * @return
     */
    public String getRealAddress() {
        return realAddress;
    }

    /**
     * 获取相关联的作者
     * @return
     */
    public User getRelatedAuthor() {
        return relatedAuthor;
    }

    /**
     * 获取关联作者ID
     * @return
     */
    public String getRelatedAuthorUid() {
        return relatedAuthorUid;
    }

    /**
     * 获取相关ID号
     * @return
     */
    public Integer getRelatedId() {
        return relatedId;
    }

    /**
     * 获取子评论数量
     * @return
     */
    public Integer getSubreplyCount() {
        return subreplyCount;
    }

    /**
     * 获取评论文本
     * @return
     */
    public String getText() {
        return text;
    }
}
