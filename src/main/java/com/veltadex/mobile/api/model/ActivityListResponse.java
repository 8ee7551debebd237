/*
 * Holds one activity as returned in a list: the base fields plus its creation time and a nested
 * vote. Each field is bound to a JSON key by Gson and starts null. A copy constructor clones an
 * instance, building a new VoteItem for the vote instead of sharing it. The other members store
 * and return values unchecked.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * ActivityListResponse
 */

public class ActivityListResponse {

    /**
     * 关联目标类型
     */
    @SerializedName("activity_target")
    private String activityTarget = null;

    /**
     * 活动类型
     */
    @SerializedName("activity_type")
    private String activityType = null;

    /**
     * 活动封面
     */
    @SerializedName("cover_image")
    private String coverImage = null;

    /**
     * 活动创建时间
     */
    @SerializedName("created_at")
    private String createdAt = null;

    /**
     * 活动结束时间
     */
    @SerializedName("end_at")
    private String endAt = null;

    /**
     * 活动Id
     */
    @SerializedName("id")
    private Integer id = null;

    /**
     * 活动简介
     */
    @SerializedName("introduction")
    private String introduction = null;

    /**
     * 点赞数
     */
    @SerializedName("like_count")
    private Integer likeCount = null;

    /**
     * 活动名称
     */
    @SerializedName("name")
    private String name = null;

    /**
     * 关联Id
     */
    @SerializedName("related_target")
    private String relatedTarget = null;

    /**
     * 关联类型
     */
    @SerializedName("related_type")
    private String relatedType = null;

    /**
     * 回复数
     */
    @SerializedName("reply_count")
    private Integer replyCount = null;

    /**
     * 活动是否唯一性
     */
    @SerializedName("unique")
    private Boolean unique = null;

    /**
     * 投票信息
     */
    @SerializedName("vote")
    private VoteItem vote = null;

    /**
     * 活动投票类型
     */
    @SerializedName("voting_type")
    private String votingType = null;

    /**
     * Used by Gson, so every field keeps its null initializer until a matching key sets it.
     */
    public ActivityListResponse() {}

    /**
     * Copies fifteen fields. The fourteen immutable String, Integer and Boolean values are shared
     * by reference, and the vote goes through new VoteItem, so the copy's vote is a distinct
     * object. A null response throws NullPointerException on the first getter.
     */
    public ActivityListResponse(ActivityListResponse response) {
        activityTarget = response.getActivityTarget();
        activityType = response.getActivityType();
        coverImage = response.getCoverImage();
        createdAt = response.getCreatedAt();
        endAt = response.getEndAt();
        id = response.getId();
        introduction = response.getIntroduction();
        likeCount = response.getLikeCount();
        name = response.getName();
        relatedTarget = response.getRelatedTarget();
        relatedType = response.getRelatedType();
        replyCount = response.getReplyCount();
        unique = response.getUnique();
        vote = new VoteItem(response.getVote());
        votingType = response.getVotingType();
    }

    /**
     * Get activityTarget
     * @return activityTarget
     **/
    public String getActivityTarget() {
        return activityTarget;
    }

    public void setActivityTarget(String activityTarget) {
        this.activityTarget = activityTarget;
    }

    /**
     * Get activityType
     * @return activityType
     **/
    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * Get coverImage
     * @return coverImage
     **/
    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Get createdAt
     * @return createdAt
     **/
    public String getCreatedAt() {
        // The creation time is the raw payload string; nothing here parses it or checks its
        // format.
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Get endAt
     * @return endAt
     **/
    public String getEndAt() {
        // Like createdAt, a raw string, with no check that it falls after the creation time.
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    /**
     * Get id
     * @return id
     **/
    public Integer getId() {
        // Boxed id: null when the key was missing, and unboxing it into an int throws
        // NullPointerException.
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Get introduction
     * @return introduction
     **/
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Get likeCount
     * @return likeCount
     **/
    public Integer getLikeCount() {
        // likeCount and replyCount are boxed and unclamped, so null or negative values pass
        // through.
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Get name
     * @return name
     **/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get relatedTarget
     * @return relatedTarget
     **/
    public String getRelatedTarget() {
        return relatedTarget;
    }

    public void setRelatedTarget(String relatedTarget) {
        this.relatedTarget = relatedTarget;
    }

    /**
     * Get relatedType
     * @return relatedType
     **/
    public String getRelatedType() {
        return relatedType;
    }

    public void setRelatedType(String relatedType) {
        this.relatedType = relatedType;
    }

    /**
     * Get replyCount
     * @return replyCount
     **/
    public Integer getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(Integer replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Get unique
     * @return unique
     **/
    public Boolean getUnique() {
        // Tri-state flag: true, false or null. Boolean.TRUE.equals(getUnique()) reads null as
        // false without unboxing.
        return unique;
    }

    public void setUnique(Boolean unique) {
        this.unique = unique;
    }

    /**
     * Get vote
     * @return vote
     **/
    public VoteItem getVote() {
        // Returns the held object itself, so changes made through it alter this response.
        return vote;
    }

    /**
     * Stores the reference given, null included; no copy is made here.
     */
    public void setVote(VoteItem vote) {
        this.vote = vote;
    }

    /**
     * Get votingType
     * @return votingType
     **/
    public String getVotingType() {
        return votingType;
    }

    /**
     * A plain store with no validation, as with every setter in this class.
     */
    public void setVotingType(String votingType) {
        this.votingType = votingType;
    }

}
