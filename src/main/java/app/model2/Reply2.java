/*
 * One reply decoded by Gson. It carries ids for its activity, article, group, parent and related
 * record, the author Users behind them, images, like state and a list of nested SubReply entries.
 * Replies form two levels: a Reply2 holds SubReply objects, and SubReply has no list of its own.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class Reply2 {
    @SerializedName("activity_id") private Integer activityId;
    @SerializedName("article_id") private Integer articleId;
    @SerializedName("author") private User author;
    @SerializedName("author_uid") private String authorUid;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("group_id") private Integer groupId;
    @SerializedName("id") private Integer replyId;
    @SerializedName("images") private List<Picture> images;
    @SerializedName("like_count") private Integer likeCount;
    @SerializedName("liking") private Boolean liking;
    /**
     * option_id is a String, while the other ids here are Integers.
     */
    @SerializedName("option_id") private String optionId;
    /**
     * The parent author and the related author each come as a full User plus a separate uid
     * string, and only the User objects have getters.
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
     * The JSON key "subreply" is singular but holds an array, mapped here to a list.
     */
    @SerializedName("subreply") private List<SubReply> subreplies;
    /**
     * The reply count has its own key and may differ from getSubreplies().size(), since both are
     * read from the server as sent.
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

    public List<Picture> getImages() {
        return images;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * Named getLiking rather than isLiking as in Post and SubReply. It returns a boxed Boolean
     * that can be null.
     */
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
