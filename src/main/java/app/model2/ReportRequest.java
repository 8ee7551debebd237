package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a report: content type, the reported user's uid, a reason and the reporter's
 * uid. It has only setters, so values go out but cannot be read back. Unset fields stay null.
 */
public class ReportRequest {
    @SerializedName("content_type")
    private String contentType;
    /**
     * The uid of the user being reported, distinct from reporterUid below.
     */
    @SerializedName("passive_reporter_uid")
    private String passiveReporterUid;
    @SerializedName("reason")
    private String reason;
    @SerializedName("reporter_uid")
    private String reporterUid;

    public void setContentType(String v) { contentType = v; }
    public void setPassiveReporterUid(String v) { passiveReporterUid = v; }
    public void setReason(String v) { reason = v; }
    public void setReporterUid(String v) { reporterUid = v; }
}
