/*
 * One post decoded by Gson. It links an author User, a Group2, an optional ActivityOverview and
 * image Pictures to the post's text and counters. Ids that point to other records, such as
 * activity_id, article_id, parent_id and related_id, come as plain Integers next to the nested
 * objects. Any key missing from the JSON leaves its field null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class Post {
    /**
     * Nested activity object, decoded separately from the activity_id number next to it.
     */
    @SerializedName("activity") private ActivityOverview activity;
    @SerializedName("activity_id") private Integer activityId;
    @SerializedName("article_id") private Integer articleId;
    @SerializedName("author") private User author;
    @SerializedName("author_uid") private String authorUid;
    @SerializedName("created_at") private String createdAt;
    /**
     * The nested group object and group_id are separate keys, and both have getters.
     */
    @SerializedName("group") private Group2 group;
    @SerializedName("group_id") private Integer groupId;
    /**
     * Gson reads the JSON key "id" into this field, and getPostId returns it.
     */
    @SerializedName("id") private Integer postId;
    @SerializedName("images") private List<Picture> images;
    @SerializedName("like_count") private Integer likeCount;
    /**
     * Whether the current user likes the post. A boxed Boolean that is null when the key is
     * absent.
     */
    @SerializedName("liking") private Boolean liking;
    @SerializedName("parent_id") private Integer parentId;
    /**
     * real_address is passed through as a string, as are created_at and recommended_at.
     */
    @SerializedName("real_address") private String realAddress;
    @SerializedName("recommended_at") private String recommendedAt;
    @SerializedName("related_id") private Integer relatedId;
    /**
     * The reply count is read from its own key; no reply list is stored here.
     */
    @SerializedName("subreply_count") private Integer subreplyCount;
    @SerializedName("text") private String text;

    public ActivityOverview getActivity() {
        return activity;
    }

    public User getAuthor() {
        return author;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Group2 getGroup() {
        return group;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getPostId() {
        return postId;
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

    public String getRealAddress() {
        return realAddress;
    }

    public String getRecommendedAt() {
        return recommendedAt;
    }

    public Integer getSubreplyCount() {
        return subreplyCount;
    }

    public String getText() {
        return text;
    }
}
