package app.model2;

import json.JsonKey;

/**
 * Write-only request body carrying a share id and share type, both strings.
 */
public class ShareRequest {
    @JsonKey("share_id")
    private String shareId;
    @JsonKey("share_type")
    private String shareType;

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
