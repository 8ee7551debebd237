package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * A post carries both groupId and the nested group object, parsed separately, and nothing checks
 * that they agree. The same holds for activityId and activity.
 */
@SuppressWarnings("unused")
public class Post {
    @JsonKey("activity") private ActivityOverview activity;
    @JsonKey("activity_id") private Integer activityId;
    @JsonKey("article_id") private Integer articleId;
    @JsonKey("author") private User author;
    @JsonKey("author_uid") private String authorUid;
    @JsonKey("created_at") private String createdAt;
    @JsonKey("group") private Group2 group;
    @JsonKey("group_id") private Integer groupId;
    /**
     * Key "id" maps to postId.
     */
    @JsonKey("id") private Integer postId;
    @JsonKey("images") private List<Picture> images;
    @JsonKey("like_count") private Integer likeCount;
    @JsonKey("liking") private Boolean liking;
    @JsonKey("parent_id") private Integer parentId;
    @JsonKey("real_address") private String realAddress;
    /**
     * Kept as the String received. This class does no date parsing, and the value is null when
     * absent.
     */
    @JsonKey("recommended_at") private String recommendedAt;
    @JsonKey("related_id") private Integer relatedId;
    @JsonKey("subreply_count") private Integer subreplyCount;
    @JsonKey("text") private String text;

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

    /**
     * Returns a Boolean, which is null when the key is missing.
     */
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
