package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson decodes one linked entry: its cover, ids, title and type, plus an optional mini program
 * launch and an integer position. All fields have getters and each may be null when its key is
 * absent.
 */
public class LinkedItem {
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * This entry's own id, separate from linkedId, which is a string naming the target.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("launch_mini_program")
    private MiniProgram launchMiniProgram;
    @SerializedName("linked_id")
    private String linkedId;
    @SerializedName("linked_title")
    private String linkedTitle;
    @SerializedName("linked_type")
    private String linkedType;
    /**
     * Here "position" is a plain integer, unlike FeedItem, where the same key decodes to a
     * Position object.
     */
    @SerializedName("position")
    private Integer position;

    public String getCoverImage() { return coverImage; }
    public Integer getId() { return id; }
    /**
     * Null when the entry has no mini program key.
     */
    public MiniProgram getLaunchMiniProgram() { return launchMiniProgram; }
    public String getLinkedId() { return linkedId; }
    public String getLinkedTitle() { return linkedTitle; }
    public String getLinkedType() { return linkedType; }
    public Integer getPosition() { return position; }
}
