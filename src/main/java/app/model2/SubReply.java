/*
 * A nested reply decoded by Gson inside Reply2. It has the same ids, authors, like state and text
 * as Reply2 but no images, option id or subreply list, so the tree stops at this level.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SubReply {
    @SerializedName("activity_id") private Integer activityId;
    @SerializedName("article_id") private Integer articleId;
    @SerializedName("author") private User author;
    @SerializedName("author_uid") private String authorUid;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("group_id") private Integer groupId;
    /**
     * Gson reads the JSON key "id" into this field, and getReplyId returns it.
     */
    @SerializedName("id") private Integer replyId;
    @SerializedName("like_count") private Integer likeCount;
    @SerializedName("liking") private Boolean liking;
    /**
     * Parent and related authors come as full User objects with matching uid strings, and only the
     * Users have getters.
     */
    @SerializedName("parent_author") private User parentAuthor;
    @SerializedName("parent_author_uid") private String parentAuthorUid;
    @SerializedName("parent_id") private Integer parentId;
    @SerializedName("real_address") private String realAddress;
    @SerializedName("recommended_at") private String recommendedAt;
    @SerializedName("related_author") private User relatedAuthor;
    @SerializedName("related_author_uid") private String relatedAuthorUid;
    @SerializedName("related_id") private Integer relatedId;
    /**
     * Holds a reply count even though this class keeps no nested list for the replies it counts.
     */
    @SerializedName("subreply_count") private Integer subreplyCount;
    @SerializedName("text") private String text;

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
     * Returns a boxed Boolean, so check it for null before using it in a condition.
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
