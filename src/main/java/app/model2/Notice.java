/*
 * Holds one notice as Gson reads it from JSON. It records the sender and recipient, an action
 * type, a read flag, and the objects it refers to: an article, an activity, a report, and the
 * reply it comes from and the reply it answers. Each user is present both as a User object and as
 * a uid string, though only the User objects have getters. Which linked objects are filled depends
 * on the JSON, and each absent one comes back null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("activity")
    private ActivityDetail activity;
    @SerializedName("article")
    private Article article;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("from_obj_type")
    private String fromObjType;
    @SerializedName("from_reply")
    private Comment fromReply;
    @SerializedName("from_report")
    private Report fromReport;
    @SerializedName("from_uid")
    private String fromUid;
    @SerializedName("from_user")
    private User fromUser;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_read")
    private Boolean read;
    /**
     * parentObjId is held as a String, unlike the Integer id, so comparing it with numeric ids
     * needs a conversion first.
     */
    @SerializedName("parent_obj_id")
    private String parentObjId;
    @SerializedName("parent_obj_type")
    private String parentObjType;
    @SerializedName("text")
    private String text;
    @SerializedName("to_reply")
    private Comment toReply;
    @SerializedName("to_uid")
    private String toUid;
    @SerializedName("to_user")
    private User toUser;

    public String getActionType() {
        return actionType;
    }

    public ActivityDetail getActivity() {
        return activity;
    }

    public Article getArticle() {
        return article;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFromObjType() {
        return fromObjType;
    }

    public Comment getFromReply() {
        return fromReply;
    }

    public Report getFromReport() {
        return fromReport;
    }

    public User getFromUser() {
        return fromUser;
    }

    public Integer getId() {
        return id;
    }

    public Boolean isRead() {
        return read;
    }

    public String getParentObjId() {
        return parentObjId;
    }

    public String getParentObjType() {
        return parentObjType;
    }

    public Comment getToReply() {
        return toReply;
    }

    public User getToUser() {
        return toUser;
    }

}
