package app.model2;

import json.JsonKey;

/**
 * Uses the same keys as ShareRequest, share_id and share_type, but has no accessors.
 */
public class ShareRecord {
    @JsonKey("share_id")
    private String shareId;
    @JsonKey("share_type")
    private String shareType;
}
