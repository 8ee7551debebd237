/*
 * Holds one activity as Gson decodes it from a JSON object, with each field bound to the
 * snake_case key in its SerializedName annotation. A key missing from the JSON leaves its field
 * null. The counts, id and flag are boxed types, so a caller must check for null before unboxing
 * them. Getters exist for a subset of the fields; Gson fills the rest by reflection.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class ActivityDetail2 {
    @SerializedName("activity_target") private String activityTarget;
    @SerializedName("activity_type") private String activityType;
    @SerializedName("cover_image") private String coverImage;
    /**
     * end_at is kept as the raw string the server sends, and no parsing happens here, so date
     * handling is up to whoever calls getEndAt.
     */
    @SerializedName("end_at") private String endAt;
    /**
     * Search-highlight data; this is the one key ActivityDetail2 has that ActivitySummary2 lacks.
     */
    @SerializedName("highlight") private SearchFields highlight;
    @SerializedName("hot_replies") private List<Reply2> hotReplies;
    /**
     * Gson matches on the annotation value, not the field name, so the field can be renamed as
     * long as "id" stays in the annotation.
     */
    @SerializedName("id") private Integer activityId;
    @SerializedName("introduction") private String introduction;
    @SerializedName("introduction_image") private ImageInfo introductionImage;
    @SerializedName("like_count") private Integer likeCount;
    @SerializedName("name") private String name;
    @SerializedName("participant_count") private Integer participantCount;
    @SerializedName("related_target") private String relatedTarget;
    @SerializedName("related_type") private String relatedType;
    @SerializedName("reply_count") private Integer replyCount;
    /**
     * No getter reads this flag here; ActivitySummary2 exposes the same key through isUnique.
     */
    @SerializedName("unique") private Boolean unique;
    @SerializedName("vote") private Vote vote;
    @SerializedName("voting_type") private String votingType;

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
