package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * Model of one reply. Every field is a boxed type, so a key missing from the payload leaves it
 * null. Unboxing such a value into int or boolean throws NullPointerException.
 */
@SuppressWarnings("unused")
public class Reply2 {
    @JsonKey("activity_id") private Integer activityId;
    @JsonKey("article_id") private Integer articleId;
    @JsonKey("author") private User author;
    @JsonKey("author_uid") private String authorUid;
    @JsonKey("created_at") private String createdAt;
    @JsonKey("group_id") private Integer groupId;
    /**
     * The field name differs from its annotated key "id". Keep the annotation string when renaming
     * the field.
     */
    @JsonKey("id") private Integer replyId;
    @JsonKey("images") private List<Picture> images;
    @JsonKey("like_count") private Integer likeCount;
    @JsonKey("liking") private Boolean liking;
    @JsonKey("option_id") private String optionId;
    @JsonKey("parent_author") private User parentAuthor;
    @JsonKey("parent_author_uid") private String parentAuthorUid;
    @JsonKey("parent_id") private Integer parentId;
    @JsonKey("real_address") private String realAddress;
    @JsonKey("recommended_at") private String recommendedAt;
    @JsonKey("related_author") private User relatedAuthor;
    @JsonKey("related_author_uid") private String relatedAuthorUid;
    @JsonKey("related_id") private Integer relatedId;
    /**
     * This list and subreplyCount are read as separate keys. Nothing here keeps subreplyCount
     * equal to the list size.
     */
    @JsonKey("subreply") private List<SubReply> subreplies;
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

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show through this
     * object.
     */
    public List<Picture> getImages() {
        return images;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Boolean getLiking() {
        return liking;
    }

    public String getOptionId() {
        return optionId;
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

    public List<SubReply> getSubreplies() {
        return subreplies;
    }

    public Integer getSubreplyCount() {
        return subreplyCount;
    }

    public String getText() {
        return text;
    }
}
