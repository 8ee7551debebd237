package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes a vote: eligibility and participation flags, options, participant count and users,
 * option limit and type, plus metadata strings. Only eight fields have getters. createdAt,
 * endTime, optionCount, source, status, title and voteType are filled by Gson but cannot be read
 * through this class. All fields are boxed or references, so absent keys read as null.
 */
public class Vote {
    /**
     * Boxed flag; null is possible, so do not unbox it directly.
     */
    @SerializedName("can_vote")
    private Boolean canVote;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("end_time")
    private String endTime;
    /**
     * The id here is a String, unlike the Integer ids in the activity classes, so compare it with
     * equals.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("is_participated")
    private Boolean isParticipated;
    @SerializedName("option_count")
    private Integer optionCount;
    /**
     * Option list; nothing here checks that its size matches optionCount.
     */
    @SerializedName("options")
    private List<VoteItem> options;
    @SerializedName("participant_count")
    private Integer participantCount;
    @SerializedName("participant_users")
    private List<User> participantUsers;
    @SerializedName("source")
    private String source;
    @SerializedName("status")
    private String status;
    @SerializedName("title")
    private String title;
    /**
     * Boxed Integer; null when the key is absent, which callers should not treat as 0.
     */
    @SerializedName("vote_option_limit")
    private Integer voteOptionLimit;
    @SerializedName("vote_option_type")
    private String voteOptionType;
    @SerializedName("vote_type")
    private String voteType;

    public Boolean getCanVote() { return canVote; }
    public String getId() { return id; }
    public Boolean getIsParticipated() { return isParticipated; }
    public List<VoteItem> getOptions() { return options; }
    public Integer getParticipantCount() { return participantCount; }
    /**
     * Returns the list Gson created, not a copy.
     */
    public List<User> getParticipantUsers() { return participantUsers; }
    public Integer getVoteOptionLimit() { return voteOptionLimit; }
    public String getVoteOptionType() { return voteOptionType; }
}
