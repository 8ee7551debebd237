package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson decodes a video's captions, description, duration, id, play url, resolution type and
 * snapshot image. Every field has a getter and may be null if its key is absent.
 */
public class VideoInfo {
    /**
     * Each Caption exposes only its url.
     */
    @SerializedName("captions")
    private List<Caption> captions;
    @SerializedName("description")
    private String description;
    /**
     * Boxed Float; null if absent, so check it before unboxing for arithmetic.
     */
    @SerializedName("duration")
    private Float duration;
    @SerializedName("id")
    private Integer id;
    @SerializedName("play_url")
    private String playUrl;
    /**
     * Integer code kept as sent; nothing here maps it to a resolution.
     */
    @SerializedName("resolution_type")
    private Integer resolutionType;
    @SerializedName("snapshot_image")
    private String snapshotImage;

    /**
     * Returns the list Gson created, not a copy.
     */
    public List<Caption> getCaptions() { return captions; }
    public String getDescription() { return description; }
    public Float getDuration() { return duration; }
    public Integer getId() { return id; }
    public String getPlayUrl() { return playUrl; }
    public Integer getResolutionType() { return resolutionType; }
    public String getSnapshotImage() { return snapshotImage; }
}
