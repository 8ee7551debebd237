package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Comment entry. Each related user appears twice, as a nested User and as a separate uid string,
 * and the two are filled independently from their own keys.
 */
public class Comment {
    /**
     * The activity, authorUid, group and recommendedAt fields are held without a getter; only
     * their id counterparts or related fields are exposed.
     */
    @c_2("activity")
    private ActivityOverview activity;
    @c_2("activity_id")
    private Integer activityId;
    @c_2("article_id")
    private Integer articleId;
    @c_2("author")
    private User author;
    @c_2("author_uid")
    private String authorUid;
    @c_2("created_at")
    private String createdAt;
    @c_2("group")
    private Group2 group;
    @c_2("group_id")
    private Integer groupId;
    @c_2("id")
    private Integer id;
    @c_2("images")
    private List<Picture> images;
    @c_2("like_count")
    private Integer likeCount;
    @c_2("liking")
    private Boolean liking;
    @c_2("parent_author")
    private User parentAuthor;
    @c_2("parent_author_uid")
    private String parentAuthorUid;
    /**
     * parentId and relatedId are plain ids, and this class resolves nothing from them or checks
     * them against parentAuthor or relatedAuthor.
     */
    @c_2("parent_id")
    private Integer parentId;
    @c_2("real_address")
    private String realAddress;
    @c_2("recommended_at")
    private String recommendedAt;
    @c_2("related_author")
    private User relatedAuthor;
    @c_2("related_author_uid")
    private String relatedAuthorUid;
    @c_2("related_id")
    private Integer relatedId;
    @c_2("subreply_count")
    private Integer subreplyCount;
    @c_2("text")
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
        // isLiking returns the Boolean wrapper, and unboxing it when the key was absent throws
        // NullPointerException.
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
