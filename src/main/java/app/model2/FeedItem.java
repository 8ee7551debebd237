package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson decodes one feed entry: its content, link target, optional mini program launch and online
 * window. The activity and position fields are filled by Gson but have no getters. All fields are
 * references, so any of them may be null when the JSON omits that key.
 */
public class FeedItem {
    @SerializedName("activity")
    private ActivityBrief activity;
    @SerializedName("content")
    private ShareContent content;
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed flag; null if absent, so callers must not unbox it directly.
     */
    @SerializedName("is_third_jump")
    private Boolean isThirdJump;
    @SerializedName("launch_mini_program")
    private MiniProgram launchMiniProgram;
    /**
     * Object holding the linked id and type, both as strings.
     */
    @SerializedName("linked")
    private LinkTarget linked;
    @SerializedName("position")
    private Position position;
    /**
     * The JSON key "valid_at" is an object holding online and offline time strings.
     */
    @SerializedName("valid_at")
    private OnlineWindow validAt;

    public ShareContent getContent() { return content; }
    public Integer getId() { return id; }
    public Boolean getIsThirdJump() { return isThirdJump; }
    public MiniProgram getLaunchMiniProgram() { return launchMiniProgram; }
    public LinkTarget getLinked() { return linked; }
    public OnlineWindow getValidAt() { return validAt; }
}
