/*
 * A reply decoded by Gson with the core keys of Reply2 but no like state, parent or related
 * authors, or nested replies. Getters cover the ids, creation time, address and text.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ReplyDraft {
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
    @SerializedName("images") private List<Picture> images;
    @SerializedName("option_id") private String optionId;
    @SerializedName("parent_id") private Integer parentId;
    @SerializedName("real_address") private String realAddress;
    @SerializedName("recommended_at") private String recommendedAt;
    @SerializedName("related_id") private Integer relatedId;
    @SerializedName("text") private String text;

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
