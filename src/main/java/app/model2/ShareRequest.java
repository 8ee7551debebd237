/*
 * A write-only pair of share id and share type: callers fill them through setters, and Gson writes
 * them under "share_id" and "share_type".
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ShareRequest {
    @SerializedName("share_id")
    private String shareId;
    @SerializedName("share_type")
    private String shareType;

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
