/*
 * Holds one article record as Gson reads it from JSON, with each field bound to the snake_case key
 * in its SerializedName annotation. The class has getters but no setters, so its values come only
 * from deserialization. Timestamps stay as raw strings, and counts and flags are boxed Integers,
 * so a key missing from the JSON leaves the field null rather than zero.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Article4 {
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("artificial_tag")
    private String artificialTag;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("cover_status")
    private Integer coverStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private Integer id;
    @SerializedName("online_at")
    private String onlineAt;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("sources")
    private List<SourceChannel> sources;
    @SerializedName("title")
    private String title;
    /**
     * unionAt and updatedAt have no getters, so outside this class only reflection, such as
     * Gson's, reaches them.
     */
    @SerializedName("union_at")
    private String unionAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("video_artificial_tag")
    private String videoArtificialTag;
    @SerializedName("videos")
    private List<VideoInfo> videos;
    @SerializedName("word_count")
    private Integer wordCount;

    public String getArticleType() {
        return articleType;
    }

    public String getArtificialTag() {
        return artificialTag;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Integer getCoverStatus() {
        return coverStatus;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getOnlineAt() {
        return onlineAt;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    /**
     * Returns the list Gson built, without copying it, so changes made through it show in this
     * object; it is null when "sources" is absent.
     */
    public List<SourceChannel> getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoArtificialTag() {
        return videoArtificialTag;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public Integer getWordCount() {
        return wordCount;
    }
}
