/*
 * Holds one comment as Gson reads it from JSON, along with the users it points to. The author, the
 * parent author and the related author each appear twice: once as an embedded User object and once
 * as a uid string. The class exposes only getters, so all its state comes from deserialization.
 * Ids and counts are boxed and stay null when their keys are absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Comment2 {
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("article_id")
    private Integer articleId;
    /**
     * author has a getter but authorUid does not, unlike the parent and related pairs below, which
     * expose both the User and the uid string.
     */
    @SerializedName("author")
    private User author;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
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
    @SerializedName("related_author")
    private User relatedAuthor;
    @SerializedName("related_author_uid")
    private String relatedAuthorUid;
    @SerializedName("related_id")
    private Integer relatedId;
    @SerializedName("subreply_count")
    private Integer subreplyCount;
    @SerializedName("text")
    private String text;

    public Integer getActivityId() {
        return activityId;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public User getAuthor() {
        return author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getId() {
        return id;
    }

    public List<Picture> getImages() {
        return images;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Boolean isLiking() {
        return liking;
    }

    public User getParentAuthor() {
        return parentAuthor;
    }

    public String getParentAuthorUid() {
        return parentAuthorUid;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public User getRelatedAuthor() {
        return relatedAuthor;
    }

    public String getRelatedAuthorUid() {
        return relatedAuthorUid;
    }

    public Integer getRelatedId() {
        return relatedId;
    }

    public Integer getSubreplyCount() {
        return subreplyCount;
    }

    public String getText() {
        return text;
    }

}
