package app.model2;

import json.JsonKey;
import java.util.List;

/**
 * A comment with its author, parent author and related author. Each appears twice: as a User
 * object and as a uid string. Each value is read from its own key, so one may be null while the
 * other is set.
 */
public class Comment2 {
    @JsonKey("activity_id")
    private Integer activityId;
    @JsonKey("article_id")
    private Integer articleId;
    @JsonKey("author")
    private User author;
    @JsonKey("author_uid")
    private String authorUid;
    @JsonKey("created_at")
    private String createdAt;
    @JsonKey("group_id")
    private Integer groupId;
    @JsonKey("id")
    private Integer id;
    @JsonKey("images")
    private List<Picture> images;
    /**
     * likeCount and subreplyCount are boxed Integers; unboxing a null one in arithmetic throws
     * NullPointerException.
     */
    @JsonKey("like_count")
    private Integer likeCount;
    @JsonKey("liking")
    private Boolean liking;
    @JsonKey("parent_author")
    private User parentAuthor;
    @JsonKey("parent_author_uid")
    private String parentAuthorUid;
    @JsonKey("parent_id")
    private Integer parentId;
    @JsonKey("real_address")
    private String realAddress;
    @JsonKey("recommended_at")
    private String recommendedAt;
    @JsonKey("related_author")
    private User relatedAuthor;
    @JsonKey("related_author_uid")
    private String relatedAuthorUid;
    @JsonKey("related_id")
    private Integer relatedId;
    @JsonKey("subreply_count")
    private Integer subreplyCount;
    @JsonKey("text")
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

    /**
     * isLiking returns Boolean, not boolean, so a null value throws when used directly in an if.
     */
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
