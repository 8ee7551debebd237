/*
 * Holds a vote as Gson reads it from JSON: its status, timing, limits, participation flags, and
 * two nested lists of options and participating users. Times, id, status and type values are kept
 * as raw strings and none of them is interpreted here. The copy constructor gives the copy its own
 * option and participant lists while the list elements stay shared, so both lists must be non-null
 * before copying.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VoteItem {

    // 是否可以参加投票
    @SerializedName("can_vote")
    private Boolean canVote;

    // 创建时间
    @SerializedName("created_at")
    private String createdAt;

    // 结束时间
    @SerializedName("end_time")
    private String endTime;

    // ID
    @SerializedName("id")
    private String id;

    // 是否投票
    @SerializedName("is_participated")
    private Boolean isParticipated;

    // 投票选项数量
    @SerializedName("option_count")
    private Integer optionCount;

    /**
     * Option entries of the vote; optionCount is a separate JSON value and is not derived from or
     * checked against this list's size.
     */
    @SerializedName("options")
    private List<OptionItem> options;

    // 投票人数
    @SerializedName("participant_count")
    private Integer participantCount;

    // 参加投票用户
    @SerializedName("participant_users")
    private List<SimpleUserItem> participantUsers;

    // 来源
    @SerializedName("source")
    private String source;

    // 投票状态
    @SerializedName("status")
    private String status;

    // 标题
    @SerializedName("title")
    private String title;

    // 选项限制数
    @SerializedName("vote_option_limit")
    private Integer voteOptionLimit;

    // 投票选项类型
    @SerializedName("vote_option_type")
    private String voteOptionType;

    // 投票类型
    @SerializedName("vote_type")
    private String voteType;


    public VoteItem() {
    }

    /**
     * Requires getOptions() and getParticipantUsers() on other to be non-null, since ArrayList's
     * copy constructor throws NullPointerException for a null collection; every other field is an
     * immutable value copied by reference.
     */
    public VoteItem(VoteItem other) {
        this.canVote = other.getCanVote();
        this.createdAt = other.getCreatedAt();
        this.endTime = other.getEndTime();
        this.id = other.getId();
        this.isParticipated = other.getIsParticipated();
        this.optionCount = other.getOptionCount();
        // A fresh list with the same OptionItem objects: adding or removing options on the copy
        // does not change other's list, but editing an OptionItem shows in both.
        this.options = new ArrayList<>(other.getOptions());
        this.participantCount = other.getParticipantCount();
        // Same as options: a new list holding the same SimpleUserItem references.
        this.participantUsers = new ArrayList<>(other.getParticipantUsers());
        this.source = other.getSource();
        this.status = other.getStatus();
        this.title = other.getTitle();
        this.voteOptionLimit = other.getVoteOptionLimit();
        this.voteOptionType = other.getVoteOptionType();
        this.voteType = other.getVoteType();
    }

    public Boolean getCanVote() {
        return this.canVote;
    }

    public void setCanVote(Boolean canVote) {
        this.canVote = canVote;
    }
    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
    /**
     * The id here is a String, unlike the Integer ids in VideoItem and ViewpointItem.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public Boolean getIsParticipated() {
        return this.isParticipated;
    }

    public void setIsParticipated(Boolean isParticipated) {
        this.isParticipated = isParticipated;
    }
    public Integer getOptionCount() {
        return this.optionCount;
    }

    public void setOptionCount(Integer optionCount) {
        this.optionCount = optionCount;
    }
    /**
     * Returns the stored list, not a copy.
     */
    public List<OptionItem> getOptions() {
        return this.options;
    }

    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }
    /**
     * participantCount comes from JSON as its own value; it is not computed from participantUsers
     * here.
     */
    public Integer getParticipantCount() {
        return this.participantCount;
    }

    public void setParticipantCount(Integer participantCount) {
        this.participantCount = participantCount;
    }
    public List<SimpleUserItem> getParticipantUsers() {
        return this.participantUsers;
    }

    public void setParticipantUsers(List<SimpleUserItem> participantUsers) {
        this.participantUsers = participantUsers;
    }
    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * Stored as received; no check against the options list happens in this class.
     */
    public Integer getVoteOptionLimit() {
        return this.voteOptionLimit;
    }

    public void setVoteOptionLimit(Integer voteOptionLimit) {
        this.voteOptionLimit = voteOptionLimit;
    }
    public String getVoteOptionType() {
        return this.voteOptionType;
    }

    public void setVoteOptionType(String voteOptionType) {
        this.voteOptionType = voteOptionType;
    }
    public String getVoteType() {
        return this.voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }

}
