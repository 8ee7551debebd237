package app.model2;

import f9.JsonKey;
import java.util.List;

/**
 * Has the same keys as ActivitySummary2 plus "highlight", but a different set of getters:
 * coverImage, hotReplies, unique and the related fields have none here. Check both classes when a
 * key changes.
 */
@SuppressWarnings("unused")
public class ActivityDetail2 {
    @JsonKey("activity_target") private String activityTarget;
    @JsonKey("activity_type") private String activityType;
    @JsonKey("cover_image") private String coverImage;
    @JsonKey("end_at") private String endAt;
    /**
     * Typed as SearchFields, while the highlight in Article2 uses HighlightFields.
     */
    @JsonKey("highlight") private SearchFields highlight;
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
    /**
     * votingType and vote are separate keys, and nothing here checks that they agree.
     */
    @JsonKey("voting_type") private String votingType;

    public String getActivityType() {
        return activityType;
    }

    public String getEndAt() {
        return endAt;
    }

    public SearchFields getHighlight() {
        return highlight;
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

    public Integer getReplyCount() {
        return replyCount;
    }

    public Vote getVote() {
        return vote;
    }

    public String getVotingType() {
        return votingType;
    }
}
