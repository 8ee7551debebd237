package app.model2;

import json.JsonKey;

/**
 * One notification. Activity, article, replies, report and both users come from separate keys, and
 * any of them may be null.
 */
public class Notice {
    @JsonKey("action_type")
    private String actionType;
    @JsonKey("activity")
    private ActivityDetail activity;
    @JsonKey("article")
    private Article article;
    @JsonKey("created_at")
    private String createdAt;
    @JsonKey("from_obj_type")
    private String fromObjType;
    @JsonKey("from_reply")
    private Comment fromReply;
    @JsonKey("from_report")
    private Report fromReport;
    /**
     * User ids are strings here, while id is an Integer.
     */
    @JsonKey("from_uid")
    private String fromUid;
    @JsonKey("from_user")
    private User fromUser;
    @JsonKey("id")
    private Integer id;
    /**
     * Key is_read maps to the field read. isRead returns a Boolean, so using it directly in a
     * condition throws NullPointerException when it is null.
     */
    @JsonKey("is_read")
    private Boolean read;
    @JsonKey("parent_obj_id")
    private String parentObjId;
    @JsonKey("parent_obj_type")
    private String parentObjType;
    @JsonKey("text")
    private String text;
    @JsonKey("to_reply")
    private Comment toReply;
    @JsonKey("to_uid")
    private String toUid;
    @JsonKey("to_user")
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
