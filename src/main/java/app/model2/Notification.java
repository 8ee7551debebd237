package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class Notification {
    @JsonKey("created_at") private String createdAt;
    @JsonKey("id") private Integer notificationId;
    @JsonKey("source") private SourceChannel source;
    /**
     * targetId and targetType are free Strings. This class does not map them to any model type.
     */
    @JsonKey("target_id") private String targetId;
    @JsonKey("target_type") private String targetType;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getNotificationId() {
        return notificationId;
    }

    public SourceChannel getSource() {
        return source;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetType() {
        return targetType;
    }
}
