package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson builds an activity summary that adds a creation time, a list of hot replies and an embedded
 * vote to the common activity keys. Callers read nested data through getHotReplies and getVote,
 * which return the decoded objects themselves. All fields are boxed or references, so absent keys
 * surface as null. activityTarget, introductionImage, relatedTarget and relatedType have no
 * getters.
 */
public class ActivitySummary {
    @SerializedName("activity_target")
    private String activityTarget;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("end_at")
    private String endAt;
    /**
     * Null when the key is absent and an empty list when the JSON holds [], so callers should
     * handle both before iterating.
     */
    @SerializedName("hot_replies")
    private List<Reply2> hotReplies;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("introduction_image")
    private ImageInfo introductionImage;
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("name")
    private String name;
    @SerializedName("participant_count")
    private Integer participantCount;
    @SerializedName("related_target")
    private String relatedTarget;
    @SerializedName("related_type")
    private String relatedType;
    @SerializedName("reply_count")
    private Integer replyCount;
    @SerializedName("unique")
    private Boolean unique;
    /**
     * Nested Vote object holding options and participation state; null when the activity carries
     * no "vote" key.
     */
    @SerializedName("vote")
    private Vote vote;
    @SerializedName("voting_type")
    private String votingType;

    public String getActivityType() { return activityType; }
    public String getCoverImage() { return coverImage; }
    public String getCreatedAt() { return createdAt; }
    public String getEndAt() { return endAt; }
    /**
     * Returns the list Gson created, not a copy, so changes made through it show in this object.
     */
    public List<Reply2> getHotReplies() { return hotReplies; }
    public Integer getId() { return id; }
    public String getIntroduction() { return introduction; }
    public Integer getLikeCount() { return likeCount; }
    public String getName() { return name; }
    public Integer getParticipantCount() { return participantCount; }
    public Integer getReplyCount() { return replyCount; }
    public Boolean getUnique() { return unique; }
    /**
     * May be null; check it before calling Vote's getters.
     */
    public Vote getVote() { return vote; }
    public String getVotingType() { return votingType; }
}
