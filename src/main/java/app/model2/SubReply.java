package app.model2;

import f9.JsonKey;

/**
 * Same shape as Reply2 minus "images" and "subreply", so this model holds no nested list below it
 * and subreplyCount is only a number. All fields are boxed and may be null.
 */
@SuppressWarnings("unused")
public class SubReply {
    @JsonKey("activity_id") private Integer activityId;
    @JsonKey("article_id") private Integer articleId;
    @JsonKey("author") private User author;
    @JsonKey("author_uid") private String authorUid;
    @JsonKey("created_at") private String createdAt;
    @JsonKey("group_id") private Integer groupId;
    /**
     * Key "id" maps to replyId.
     */
    @JsonKey("id") private Integer replyId;
    @JsonKey("like_count") private Integer likeCount;
    @JsonKey("liking") private Boolean liking;
    @JsonKey("parent_author") private User parentAuthor;
    @JsonKey("parent_author_uid") private String parentAuthorUid;
    @JsonKey("parent_id") private Integer parentId;
    @JsonKey("real_address") private String realAddress;
    @JsonKey("recommended_at") private String recommendedAt;
    @JsonKey("related_author") private User relatedAuthor;
    @JsonKey("related_author_uid") private String relatedAuthorUid;
    @JsonKey("related_id") private Integer relatedId;
    @JsonKey("subreply_count") private Integer subreplyCount;
    @JsonKey("text") private String text;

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

    public Integer getReplyId() {
        return replyId;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * Named isLiking here, while Reply2 uses getLiking for the same key.
     */
    public Boolean isLiking() {
        return liking;
    }

    public User getParentAuthor() {
        return parentAuthor;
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
