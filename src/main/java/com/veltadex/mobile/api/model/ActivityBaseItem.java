/*
 * Holds the basic fields of one activity as Gson maps them from snake_case JSON keys. Each field
 * starts null, so a key missing from the payload stays null. A no-argument constructor serves
 * deserialization and a copy constructor clones another instance field by field. The rest are
 * plain accessors with no checks.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 活动基本信息
 */

public class ActivityBaseItem {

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
     * 活动投票类型
     */
    @SerializedName("voting_type")
    private String votingType = null;

    /**
     * Gson uses this constructor, so the null field initializers run before any keys are applied.
     */
    public ActivityBaseItem() {}

    /**
     * Copies all thirteen fields through the source's getters. Every field is a String, Integer or
     * Boolean, which are immutable, so sharing the references already gives an independent copy. A
     * null item throws NullPointerException on the first getter.
     */
    public ActivityBaseItem(ActivityBaseItem item) {
        activityTarget = item.getActivityTarget();
        activityType = item.getActivityType();
        coverImage = item.getCoverImage();
        endAt = item.getEndAt();
        id = item.getId();
        introduction = item.getIntroduction();
        likeCount = item.getLikeCount();
        name = item.getName();
        relatedTarget = item.getRelatedTarget();
        relatedType = item.getRelatedType();
        replyCount = item.getReplyCount();
        unique = item.getUnique();
        votingType = item.getVotingType();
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
     * Get endAt
     * @return endAt
     **/
    public String getEndAt() {
        // The end time is kept as the raw string from the payload; nothing here parses it or
        // checks its format.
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
        // Boxed id: it is null when the key was absent, and unboxing that null into an int throws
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
        // Counts are not clamped; a negative or null value from the server passes through
        // unchanged.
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
        // Read from reply_count. Like likeCount it may be null, so check for null before doing
        // arithmetic.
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
        // Three states: true, false, or null for a missing key. Test with
        // Boolean.TRUE.equals(getUnique()) to avoid unboxing null.
        return unique;
    }

    public void setUnique(Boolean unique) {
        this.unique = unique;
    }

    /**
     * Get votingType
     * @return votingType
     **/
    public String getVotingType() {
        return votingType;
    }

    /**
     * Setters store the value as given, null included, with no validation.
     */
    public void setVotingType(String votingType) {
        this.votingType = votingType;
    }

}
