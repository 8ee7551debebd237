package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills an activity's full record from snake_case JSON keys, and the getters return the
 * stored values unchanged. The fields are boxed types, so any key missing from the payload leaves
 * null rather than 0 or false. activityTarget, introductionImage, participantCount and votingType
 * have no getters, but Gson still reads and writes them through reflection.
 */
public class ActivityDetail {
    @SerializedName("activity_target")
    private String activityTarget;
    @SerializedName("activity_type")
    private String activityType;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("end_at")
    private String endAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Nested JSON object decoded as an ImageInfo; it is null when the key is absent.
     */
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
    /**
     * A missing key gives null, so callers must tell null apart from false.
     */
    @SerializedName("unique")
    private Boolean unique;
    @SerializedName("voting_type")
    private String votingType;

    public String getActivityType() { return activityType; }
    public String getCoverImage() { return coverImage; }
    public String getEndAt() { return endAt; }
    public Integer getId() { return id; }
    public String getIntroduction() { return introduction; }
    public Integer getLikeCount() { return likeCount; }
    public String getName() { return name; }
    public String getRelatedTarget() { return relatedTarget; }
    public String getRelatedType() { return relatedType; }
    public Integer getReplyCount() { return replyCount; }
    public Boolean getUnique() { return unique; }
}
