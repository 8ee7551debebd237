/*
 * One notification decoded by Gson. It pairs a source channel and a creation time with a target,
 * where target_type and target_id are kept as two separate strings.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Notification {
    @SerializedName("created_at") private String createdAt;
    @SerializedName("id") private Integer notificationId;
    @SerializedName("source") private SourceChannel source;
    /**
     * The target id is declared as a String and is not parsed into a number here.
     */
    @SerializedName("target_id") private String targetId;
    @SerializedName("target_type") private String targetType;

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
