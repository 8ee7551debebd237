package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes a topic's full page: the common activity keys plus a total activity count, like
 * state, participant users, hot replies, an embedded vote and linked news and video articles.
 * Nearly every field has a getter returning the decoded value unchanged. The fields are boxed
 * types or references, so any key absent from the JSON leaves null. activityTarget and votingType
 * are filled by Gson but have no getters.
 */
public class TopicDetail {
    /**
     * Separate from participantCount and replyCount; nothing here derives one from another.
     */
    @SerializedName("activities_total_count")
    private Integer activitiesTotalCount;
    @SerializedName("activity_target")
    private String activityTarget;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("end_at")
    private String endAt;
    /**
     * Same element type as in ActivitySummary; null when the key is absent, empty when the JSON
     * holds [].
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
    /**
     * Boxed flag; absent reads as null, not false.
     */
    @SerializedName("liking")
    private Boolean liking;
    @SerializedName("name")
    private String name;
    /**
     * The news and video fields both decode as Article, so callers must tell them apart by which
     * getter they call, not by type.
     */
    @SerializedName("news")
    private Article news;
    @SerializedName("participant_count")
    private Integer participantCount;
    /**
     * Distinct from participantCount; the list may hold fewer users than the count, and nothing
     * here checks them against each other.
     */
    @SerializedName("participant_users")
    private List<User> participantUsers;
    @SerializedName("related_target")
    private String relatedTarget;
    @SerializedName("related_type")
    private String relatedType;
    @SerializedName("reply_count")
    private Integer replyCount;
    @SerializedName("unique")
    private Boolean unique;
    @SerializedName("video")
    private Article video;
    /**
     * Embedded Vote; null when the topic has no "vote" key.
     */
    @SerializedName("vote")
    private Vote vote;
    @SerializedName("voting_type")
    private String votingType;

    public Integer getActivitiesTotalCount() { return activitiesTotalCount; }
    public String getActivityType() { return activityType; }
    public String getCoverImage() { return coverImage; }
    public String getEndAt() { return endAt; }
    public List<Reply2> getHotReplies() { return hotReplies; }
    public Integer getId() { return id; }
    public String getIntroduction() { return introduction; }
    public ImageInfo getIntroductionImage() { return introductionImage; }
    public Integer getLikeCount() { return likeCount; }
    public Boolean getLiking() { return liking; }
    public String getName() { return name; }
    public Article getNews() { return news; }
    public Integer getParticipantCount() { return participantCount; }
    /**
     * Returns the list Gson created, not a copy.
     */
    public List<User> getParticipantUsers() { return participantUsers; }
    public String getRelatedTarget() { return relatedTarget; }
    public String getRelatedType() { return relatedType; }
    public Integer getReplyCount() { return replyCount; }
    public Boolean getUnique() { return unique; }
    /**
     * Null when the topic links no video.
     */
    public Article getVideo() { return video; }
    public Vote getVote() { return vote; }
}
