package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes one reply along with its author, the parent reply's author and the related item's
 * author, each as an embedded User next to a separate uid string. Nested replies come as a list of
 * SubReply, with a separate count. activityId, articleId and groupId are all present, and the
 * payload may fill any of them. authorUid, groupId, parentAuthorUid, recommendedAt and
 * relatedAuthorUid have no getters.
 */
public class Reply {
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("article_id")
    private Integer articleId;
    /**
     * Embedded User; null when absent even if authorUid is present, so check it before use.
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
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("liking")
    private Boolean liking;
    /**
     * Null for a top-level reply, as is parentId when the key is missing.
     */
    @SerializedName("parent_author")
    private User parentAuthor;
    @SerializedName("parent_author_uid")
    private String parentAuthorUid;
    /**
     * Boxed Integer; a missing parent key reads as null, not 0.
     */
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
    /**
     * Holds the SubReply entries in the payload; nothing here ties its size to subreplyCount, so
     * the two can differ.
     */
    @SerializedName("subreply")
    private List<SubReply> subreply;
    /**
     * Separate server value; use it for a displayed total rather than the list size.
     */
    @SerializedName("subreply_count")
    private Integer subreplyCount;
    @SerializedName("text")
    private String text;

    public Integer getActivityId() { return activityId; }
    public Integer getArticleId() { return articleId; }
    public User getAuthor() { return author; }
    public String getCreatedAt() { return createdAt; }
    public Integer getId() { return id; }
    public Integer getLikeCount() { return likeCount; }
    /**
     * Boxed flag; null is possible and must not be unboxed directly.
     */
    public Boolean getLiking() { return liking; }
    public User getParentAuthor() { return parentAuthor; }
    public Integer getParentId() { return parentId; }
    public String getRealAddress() { return realAddress; }
    public User getRelatedAuthor() { return relatedAuthor; }
    public Integer getRelatedId() { return relatedId; }
    /**
     * Returns the list Gson created, or null when the key is absent.
     */
    public List<SubReply> getSubreply() { return subreply; }
    public Integer getSubreplyCount() { return subreplyCount; }
    public String getText() { return text; }
}
