/*
 * Gson model of a reported item for a notice. publishTime stays the server's string and is not
 * parsed here, and keys the server omits leave null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Report attached to a system notification (Notice.fromReport).
 */
public class Report {
    @SerializedName("reason")
    private String reason;
    @SerializedName("content")
    private String content;
    @SerializedName("publish_time")
    private String publishTime;

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
