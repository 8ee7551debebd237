package app.model2;

import json.JsonKey;
import java.util.List;

/**
 * One slot in a feed. objType and objId name the target. Activity, column, launch images and
 * author list come from separate keys, and any of them may be null.
 */
public class FeedSlot {
    @JsonKey("activity")
    private ActivitySummary2 activity;
    @JsonKey("ad_article_launch_image")
    private FeedItem adArticleLaunchImage;
    @JsonKey("column")
    private Topic column;
    @JsonKey("created_at")
    private String createdAt;
    @JsonKey("display_type")
    private String displayType;
    @JsonKey("id")
    private Integer id;
    @JsonKey("launch_image")
    private FeedItem launchImage;
    @JsonKey("obj_id")
    private Integer objId;
    @JsonKey("obj_type")
    private String objType;
    /**
     * position is boxed, so compare it with equals or unbox after a null check, not with ==.
     */
    @JsonKey("position")
    private Integer position;
    @JsonKey("source_recommend")
    private List<AuthorProfile> sourceRecommend;
    @JsonKey("updated_at")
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
