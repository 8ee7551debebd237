/*
 * A share id and share type bound to JSON keys, with no accessors.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ShareRecord {
    @SerializedName("share_id")
    private String shareId;
    @SerializedName("share_type")
    private String shareType;
}
