/*
 * Holds an activity as Gson decodes it, using the same keys as ActivityDetail2 except highlight.
 * This class has getters for more of them, including cover image, hot replies, related target and
 * type, and the unique flag. Keys missing from the JSON leave their fields null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ActivitySummary2 {
    @SerializedName("activity_target") private String activityTarget;
    @SerializedName("activity_type") private String activityType;
    @SerializedName("cover_image") private String coverImage;
    @SerializedName("end_at") private String endAt;
    /**
     * Each element is decoded as a full Reply2, including its own nested subreply list. The field
     * is null, not empty, when the key is missing.
     */
    @SerializedName("hot_replies") private List<Reply2> hotReplies;
    /**
     * Gson reads the JSON key "id" into this field. The Integer is null if the key is absent.
     */
    @SerializedName("id") private Integer activityId;
    @SerializedName("introduction") private String introduction;
    @SerializedName("introduction_image") private ImageInfo introductionImage;
    @SerializedName("like_count") private Integer likeCount;
    @SerializedName("name") private String name;
    @SerializedName("participant_count") private Integer participantCount;
    /**
     * related_target and related_type are both strings that this class passes through without
     * reading them.
     */
    @SerializedName("related_target") private String relatedTarget;
    @SerializedName("related_type") private String relatedType;
    @SerializedName("reply_count") private Integer replyCount;
    @SerializedName("unique") private Boolean unique;
    @SerializedName("vote") private Vote vote;
    @SerializedName("voting_type") private String votingType;

    public String getActivityType() {
        return activityType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getEndAt() {
        return endAt;
    }

    public List<Reply2> getHotReplies() {
        return hotReplies;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getName() {
        return name;
    }

    public Integer getParticipantCount() {
        return participantCount;
    }

    public String getRelatedTarget() {
        return relatedTarget;
    }

    public String getRelatedType() {
        return relatedType;
    }

    public Integer getReplyCount() {
        return replyCount;
    }

    /**
     * Returns a Boolean, not a boolean. Code like if (x.isUnique()) unboxes the value and throws
     * NullPointerException when the unique key was missing.
     */
    public Boolean isUnique() {
        return unique;
    }

    public Vote getVote() {
        return vote;
    }
}
