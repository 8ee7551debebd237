package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a flat reply record with ids, text, address and timestamps but no embedded users or
 * sub-replies. Only the activity id, article id, creation time, id, real address and text have
 * getters.
 */
public class ReplyBrief {
    @SerializedName("activity_id")
    private Integer activityId;
    @SerializedName("article_id")
    private Integer articleId;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * groupId, parentId, recommendedAt, relatedId and authorUid are filled by Gson but have no
     * getters.
     */
    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("id")
    private Integer id;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("real_address")
    private String realAddress;
    @SerializedName("recommended_at")
    private String recommendedAt;
    @SerializedName("related_id")
    private Integer relatedId;
    /**
     * Raw reply text as sent, with no trimming here.
     */
    @SerializedName("text")
    private String text;

    public Integer getActivityId() { return activityId; }
    public Integer getArticleId() { return articleId; }
    public String getCreatedAt() { return createdAt; }
    public Integer getId() { return id; }
    public String getRealAddress() { return realAddress; }
    public String getText() { return text; }
}
