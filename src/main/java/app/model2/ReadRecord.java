package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a reading record of article, author, device, progress and timestamps. The class has
 * no accessors, so its values are reachable only through reflection.
 */
public class ReadRecord {
    @SerializedName("article_id")
    private Integer articleId;
    @SerializedName("author_uid")
    private String authorUid;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("id")
    private Integer id;
    /**
     * Progress is kept as a string, with no numeric parsing here.
     */
    @SerializedName("progress")
    private String progress;
    @SerializedName("updated_at")
    private String updatedAt;
}
