package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson decodes the same activity keys as ActivityDetail, plus a nested group object. Only the
 * type, group and id are exposed. Every other field is filled by reflection and is not reachable
 * through this class's methods.
 */
public class ActivityOverview {
    @SerializedName("activity_target")
    private String activityTarget;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("end_at")
    private String endAt;
    /**
     * Decoded as a Group2 from the "group" object; it stays null when the key is absent, so
     * getGroup callers must check for null.
     */
    @SerializedName("group")
    private Group2 group;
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
    @SerializedName("voting_type")
    private String votingType;

    public String getActivityType() { return activityType; }
    public Group2 getGroup() { return group; }
    /**
     * Boxed Integer, so an activity with no "id" key returns null here, not 0.
     */
    public Integer getId() { return id; }
}
