package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * Same shape as a reply, but without like, liking, parent author or subreply fields. Most fields
 * have no getter and can only be reached through reflection.
 */
@SuppressWarnings("unused")
public class ReplyDraft {
    @JsonKey("activity_id") private Integer activityId;
    @JsonKey("article_id") private Integer articleId;
    @JsonKey("author") private User author;
    @JsonKey("author_uid") private String authorUid;
    @JsonKey("created_at") private String createdAt;
    @JsonKey("group_id") private Integer groupId;
    /**
     * An Integer id, as in Reply2. It stays null until the payload carries "id".
     */
    @JsonKey("id") private Integer replyId;
    @JsonKey("images") private List<Picture> images;
    @JsonKey("option_id") private String optionId;
    @JsonKey("parent_id") private Integer parentId;
    @JsonKey("real_address") private String realAddress;
    @JsonKey("recommended_at") private String recommendedAt;
    @JsonKey("related_id") private Integer relatedId;
    @JsonKey("text") private String text;

    public Integer getActivityId() {
        return activityId;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public String getRealAddress() {
        return realAddress;
    }

    public String getText() {
        return text;
    }
}
