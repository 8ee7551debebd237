package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for posting a comment; callers set the parent id, related id and text before Gson
 * serializes it.
 */
public class CommentDraft {
    @SerializedName("parent_id")
    private Integer parentId;
    /**
     * Has no setter, so it stays null unless something else writes it through reflection.
     */
    @SerializedName("real_address")
    private String realAddress;
    @SerializedName("related_id")
    private Integer relatedId;
    @SerializedName("text")
    private String text;

    /**
     * Left null when the comment has no parent.
     */
    public void setParentId(Integer v) { parentId = v; }
    public void setRelatedId(Integer v) { relatedId = v; }
    public void setText(String v) { text = v; }
}
