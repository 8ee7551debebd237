package app.model2;

import json.JsonKey;
import java.util.List;

public class Article4 {
    @JsonKey("article_type")
    private String articleType;
    @JsonKey("artificial_tag")
    private String artificialTag;
    @JsonKey("cover_image")
    private String coverImage;
    @JsonKey("cover_status")
    private Integer coverStatus;
    /**
     * Timestamps stay as raw strings; no parsing or time zone handling happens here.
     */
    @JsonKey("created_at")
    private String createdAt;
    @JsonKey("id")
    private Integer id;
    @JsonKey("online_at")
    private String onlineAt;
    @JsonKey("published_at")
    private String publishedAt;
    /**
     * Lists may be null rather than empty; check before iterating.
     */
    @JsonKey("sources")
    private List<SourceChannel> sources;
    @JsonKey("title")
    private String title;
    @JsonKey("union_at")
    private String unionAt;
    @JsonKey("updated_at")
    private String updatedAt;
    @JsonKey("video_artificial_tag")
    private String videoArtificialTag;
    @JsonKey("videos")
    private List<VideoInfo> videos;
    @JsonKey("word_count")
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
