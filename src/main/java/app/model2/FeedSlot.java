/*
 * Describes one feed slot as read from JSON. It has a display type, an object type and id, and a
 * position, plus several optional payloads: an activity, a column topic, two launch images and a
 * list of recommended author profiles. The class does not tie objType or displayType to any
 * payload, and each payload getter returns null when its key is absent from the JSON.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FeedSlot {
    @SerializedName("activity")
    private ActivitySummary2 activity;
    @SerializedName("ad_article_launch_image")
    private FeedItem adArticleLaunchImage;
    @SerializedName("column")
    private Topic column;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("display_type")
    private String displayType;
    @SerializedName("id")
    private Integer id;
    @SerializedName("launch_image")
    private FeedItem launchImage;
    @SerializedName("obj_id")
    private Integer objId;
    @SerializedName("obj_type")
    private String objType;
    /**
     * position is boxed, so a slot with no "position" yields null, and unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("source_recommend")
    private List<AuthorProfile> sourceRecommend;
    @SerializedName("updated_at")
    private String updatedAt;

    public ActivitySummary2 getActivity() {
        return activity;
    }

    public FeedItem getAdArticleLaunchImage() {
        return adArticleLaunchImage;
    }

    public Topic getColumn() {
        return column;
    }

    public String getDisplayType() {
        return displayType;
    }

    public Integer getId() {
        return id;
    }

    public FeedItem getLaunchImage() {
        return launchImage;
    }

    public String getObjType() {
        return objType;
    }

    public Integer getPosition() {
        return position;
    }

    public List<AuthorProfile> getSourceRecommend() {
        return sourceRecommend;
    }

}
