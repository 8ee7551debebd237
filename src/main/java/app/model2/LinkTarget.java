package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a linked object's id and type, both kept as strings.
 */
public class LinkTarget {
    @SerializedName("linked_id")
    private String linkedId;
    @SerializedName("linked_type")
    private String linkedType;

    public String getLinkedId() { return linkedId; }
    public String getLinkedType() { return linkedType; }
}
