/*
 * Article summary parsed by Gson from JSON and nested as the article inside Favorite; its fields
 * cover type, tags, authors, counts, timestamps, sources and videos but no content body. Each
 * field is filled from the key in its SerializedName annotation and read back through a getter
 * that returns it as parsed. All fields are boxed or references, so absent keys yield null from
 * the getters, including null lists rather than empty ones.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ArticleSummary {
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("artificial_tag")
    private String artificialTag;
    @SerializedName("authors")
    private List<AuthorItem> authors;
    @SerializedName("collect_count")
    private Integer collectCount;
    /**
     * Column entries are parsed with the AuthorItem type here, while Article3 parses the same
     * columns key with Category, so the two classes give different element types for columns.
     */
    @SerializedName("columns")
    private List<AuthorItem> columns;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("cover_status")
    private Integer coverStatus;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("favorited")
    private Boolean favorited;
    @SerializedName("id")
    private Integer id;
    @SerializedName("liking")
    private Boolean liking;
    @SerializedName("online_at")
    private String onlineAt;
    @SerializedName("origin")
    private Origin origin;
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("sources")
    private List<SourceChannel> sources;
    @SerializedName("statistics")
    private Statistics2 statistics;
    @SerializedName("title")
    private String title;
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

    /**
     * 获取文章种类
     * @return
     */
    public String getArticleType() {
        return articleType;
    }

    /**
     * 获取标签
     * @return
     */
    public String getArtificialTag() {
        return artificialTag;
    }

    /**
     * 获取作者列表
     * @return
     */
    public List<AuthorItem> getAuthors() {
        return authors;
    }

    /**
     * 获取收藏数量
     * @return
     */
    public Integer getCollectCount() {
        // Null when collect_count is missing; unboxing it to int without a check throws a
        // NullPointerException.
        return collectCount;
    }

    /**
     * 获取栏目列表
     * @return
     */
    public List<AuthorItem> getColumns() {
        return columns;
    }

    /**
     * 获取头图
     * @return
     */
    public String getCoverImage() {
        return coverImage;
    }

    /**
     * 获取封面状态
     * @return
     */
    public Integer getCoverStatus() {
        return coverStatus;
    }

    /**
     * 获取创建时间
     * @return
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 获取描述
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 是否收藏
     * @return
     */
    public Boolean isFavorited() {
        return favorited;
    }

    /**
     * 获取文章ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 是否喜欢
     * @return
     */
    public Boolean isLiking() {
        return liking;
    }

    /**
     * 获取上线时间
     * @return
     */
    public String getOnlineAt() {
        return onlineAt;
    }

    /**
     * 获取原始出处
     * @return
     */
    public Origin getOrigin() {
        return origin;
    }

    /**
     * 获取发布时间
     * @return
     */
    public String getPublishedAt() {
        // Raw string from published_at, not parsed into a date.
        return publishedAt;
    }

    /**
     * 获取频道来源
     * @return
     */
    public List<SourceChannel> getSources() {
        return sources;
    }

    /**
     * 获取统计数据
     * @return
     */
    public Statistics2 getStatistics() {
        return statistics;
    }

    /**
     * 获取文章标题
     * @return
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取视频标签
     * @return
     */
    public String getVideoArtificialTag() {
        return videoArtificialTag;
    }

    /**
     * 获取视频列表
     * @return
     */
    public List<VideoInfo> getVideos() {
        // Each video is built as a VideoInfo; the list is null when the videos key is absent.
        return videos;
    }

    /**
     * 获取字数
     * @return
     */
    public Integer getWordCount() {
        return wordCount;
    }
}
