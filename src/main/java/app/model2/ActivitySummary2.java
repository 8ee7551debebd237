package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * Differs from ActivityDetail2 by lacking "highlight" and by exposing coverImage, hotReplies,
 * relatedTarget, relatedType and isUnique.
 */
public class ActivitySummary2 {
    @JsonKey("activity_target") private String activityTarget;
    @JsonKey("activity_type") private String activityType;
    @JsonKey("cover_image") private String coverImage;
    @JsonKey("end_at") private String endAt;
    @JsonKey("hot_replies") private List<Reply2> hotReplies;
    @JsonKey("id") private Integer activityId;
    @JsonKey("introduction") private String introduction;
    @JsonKey("introduction_image") private ImageInfo introductionImage;
    @JsonKey("like_count") private Integer likeCount;
    @JsonKey("name") private String name;
    @JsonKey("participant_count") private Integer participantCount;
    @JsonKey("related_target") private String relatedTarget;
    @JsonKey("related_type") private String relatedType;
    @JsonKey("reply_count") private Integer replyCount;
    @JsonKey("unique") private Boolean unique;
    @JsonKey("vote") private Vote vote;
    @JsonKey("voting_type") private String votingType;

    public String getActivityType() {
        return activityType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getEndAt() {
        return endAt;
    }

    /**
     * Returns the stored list itself. The replies inside are Reply2, not SubReply.
     */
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
     * Returns null, not false, when "unique" is missing.
     */
    public Boolean isUnique() {
        return unique;
    }

    public Vote getVote() {
        return vote;
    }
}
