/*
 * Holds one reply to an activity as Gson reads it: ids linking it to its activity, article, parent
 * and related reply; the three users involved with their uids; like and sub-reply data; the chosen
 * vote option; and the text. Every field starts null, so missing keys stay null. A copy
 * constructor clones an instance with new SimpleUserItem objects for the users and a new list for
 * the sub-replies. The remaining members are unchecked accessors.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * ActivityReplyResponse
 */

public class ActivityReplyResponse {

    /**
     * 活动Id
     */
    @SerializedName("activity_id")
    private Integer activityId = null;

    /**
     * 关联文章Id
     */
    @SerializedName("article_id")
    private Integer articleId = null;

    /**
     * 用户信息
     */
    @SerializedName("author")
    private SimpleUserItem author = null;

    /**
     * 用户Id
     */
    @SerializedName("author_uid")
    private String authorUid = null;

    /**
     * 回复时间
     */
    @SerializedName("created_at")
    private String createdAt = null;

    /**
     * 回复ID
     */
    @SerializedName("id")
    private Integer id = null;

    /**
     * 点赞数量
     */
    @SerializedName("like_count")
    private Integer likeCount = null;

    /**
     * 是否已点赞
     */
    @SerializedName("liking")
    private Boolean liking = null;

    /**
     * 投票选项Id
     */
    @SerializedName("option_id")
    private String optionId = null;

    /**
     * 用户信息
     */
    @SerializedName("parent_author")
    private SimpleUserItem parentAuthor = null;

    /**
     * Uid
     */
    @SerializedName("parent_author_uid")
    private String parentAuthorUid = null;

    /**
     * 上一级ID
     */
    @SerializedName("parent_id")
    private Integer parentId = null;

    /**
     * 用户信息
     */
    @SerializedName("related_author")
    private SimpleUserItem relatedAuthor = null;

    /**
     * Uid
     */
    @SerializedName("related_author_uid")
    private String relatedAuthorUid = null;

    /**
     * 关联回复ID
     */
    @SerializedName("related_id")
    private Integer relatedId = null;

    /**
     * 子回复
     */
    @SerializedName("subreply")
    private List<SubReplyResponse> subreply = null;

    /**
     * 回复数量
     */
    @SerializedName("subreply_count")
    private Integer subreplyCount = null;

    /**
     * 回复内容
     */
    @SerializedName("text")
    private String text = null;

    /**
     * No-argument constructor used by Gson, leaving each field at its null initializer until a key
     * sets it.
     */
    public ActivityReplyResponse() {}

    /**
     * Copies eighteen fields. Immutable String, Integer and Boolean values are shared by
     * reference. author, parentAuthor and relatedAuthor each go through new SimpleUserItem, so the
     * copy never holds the source's user objects. A null response throws NullPointerException on
     * the first getter.
     */
    public ActivityReplyResponse(ActivityReplyResponse response) {
        activityId = response.getActivityId();
        articleId = response.getArticleId();
        author = new SimpleUserItem(response.getAuthor());
        authorUid = response.getAuthorUid();
        createdAt = response.getCreatedAt();
        id = response.getId();
        likeCount = response.getLikeCount();
        liking = response.getLiking();
        optionId = response.getOptionId();
        parentAuthor = new SimpleUserItem(response.getParentAuthor());
        parentAuthorUid = response.getParentAuthorUid();
        parentId = response.getParentId();
        relatedAuthor = new SimpleUserItem(response.getRelatedAuthor());
        relatedAuthorUid = response.getRelatedAuthorUid();
        relatedId = response.getRelatedId();
        // Null stays null; otherwise a new ArrayList holds the same SubReplyResponse instances.
        // With a source list of two replies, adding a third to the copy leaves the source at two,
        // but editing either shared reply shows in both.
        subreply = response.getSubreply() == null ? null : new ArrayList<>(response.getSubreply());
        // Copied as given; nothing ties this count to the size of the subreply list above.
        subreplyCount = response.getSubreplyCount();
        text = response.getText();
    }

    /**
     * Get activityId
     * @return activityId
     **/
    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    /**
     * Get articleId
     * @return articleId
     **/
    public Integer getArticleId() {
        return articleId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    /**
     * Get author
     * @return author
     **/
    public SimpleUserItem getAuthor() {
        // Returns the held user object itself, so callers who edit it change this reply.
        return author;
    }

    public void setAuthor(SimpleUserItem author) {
        this.author = author;
    }

    /**
     * Get authorUid
     * @return authorUid
     **/
    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

    /**
     * Get createdAt
     * @return createdAt
     **/
    public String getCreatedAt() {
        // The reply time is the raw payload string and is not parsed.
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Get id
     * @return id
     **/
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Get likeCount
     * @return likeCount
     **/
    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Get liking
     * @return liking
     **/
    public Boolean getLiking() {
        // Tri-state: true, false, or null when absent. Boolean.TRUE.equals(getLiking()) avoids
        // unboxing null.
        return liking;
    }

    public void setLiking(Boolean liking) {
        this.liking = liking;
    }

    /**
     * Get optionId
     * @return optionId
     **/
    public String getOptionId() {
        // The option id is kept as a string, the same key and type that ActivityReplyExtra uses.
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Get parentAuthor
     * @return parentAuthor
     **/
    public SimpleUserItem getParentAuthor() {
        return parentAuthor;
    }

    public void setParentAuthor(SimpleUserItem parentAuthor) {
        this.parentAuthor = parentAuthor;
    }

    /**
     * Get parentAuthorUid
     * @return parentAuthorUid
     **/
    public String getParentAuthorUid() {
        return parentAuthorUid;
    }

    public void setParentAuthorUid(String parentAuthorUid) {
        this.parentAuthorUid = parentAuthorUid;
    }

    /**
     * Get parentId
     * @return parentId
     **/
    public Integer getParentId() {
        // Boxed parent id: null when the key was absent, and unboxing that into an int throws
        // NullPointerException.
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    /**
     * Get relatedAuthor
     * @return relatedAuthor
     **/
    public SimpleUserItem getRelatedAuthor() {
        return relatedAuthor;
    }

    public void setRelatedAuthor(SimpleUserItem relatedAuthor) {
        this.relatedAuthor = relatedAuthor;
    }

    /**
     * Get relatedAuthorUid
     * @return relatedAuthorUid
     **/
    public String getRelatedAuthorUid() {
        return relatedAuthorUid;
    }

    public void setRelatedAuthorUid(String relatedAuthorUid) {
        this.relatedAuthorUid = relatedAuthorUid;
    }

    /**
     * Get relatedId
     * @return relatedId
     **/
    public Integer getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(Integer relatedId) {
        this.relatedId = relatedId;
    }

    /**
     * Get subreply
     * @return subreply
     **/
    public List<SubReplyResponse> getSubreply() {
        // Returns the live list, not a copy, so adding or removing through it changes this
        // response.
        return subreply;
    }

    /**
     * Stores the list reference as passed, so later changes to the caller's list show here; null
     * is accepted.
     */
    public void setSubreply(List<SubReplyResponse> subreply) {
        this.subreply = subreply;
    }

    /**
     * Get subreplyCount
     * @return subreplyCount
     **/
    public Integer getSubreplyCount() {
        // Boxed and unchecked; null when subreply_count is absent.
        return subreplyCount;
    }

    public void setSubreplyCount(Integer subreplyCount) {
        this.subreplyCount = subreplyCount;
    }

    /**
     * Get text
     * @return text
     **/
    public String getText() {
        return text;
    }

    /**
     * Reply text is stored as given, with no length or emptiness check.
     */
    public void setText(String text) {
        this.text = text;
    }

}
