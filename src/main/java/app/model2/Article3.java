/*
 * Full article record parsed by Gson from JSON, with nested authors, columns, sources, videos,
 * activities, statistics and structured content held as lists and objects of other model types.
 * Each private field is filled from the key in its SerializedName annotation and read through a
 * getter that returns the parsed value as is. Every field is a boxed type or reference, so a key
 * missing from the JSON leaves the field null, and lists come back null rather than empty when
 * their key is absent. Timestamps stay as the raw strings from the JSON and are not parsed into
 * date types here.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Article3 {
    @SerializedName("union_at")
    private String unionAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("video_artificial_tag")
    private String videoArtificialTag;
    @SerializedName("videos")
    private List<VideoInfo> videos;
    @SerializedName("with_recommendations")
    private Boolean withRecommendations;
    @SerializedName("with_wxcomment")
    private Boolean withWxcomment;
    @SerializedName("word_count")
    private Integer wordCount;
    @SerializedName("activities")
    private List<ActivitySummary2> activities;
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("article_voice_url")
    private String articleVoiceUrl;
    @SerializedName("artificial_tag")
    private String artificialTag;
    @SerializedName("attitude")
    private ResourceFile attitude;
    @SerializedName("authors")
    private List<AuthorItem> authors;
    @SerializedName("collect_count")
    private Integer collectCount;
    @SerializedName("columns")
    private List<Category> columns;
    @SerializedName("content")
    private String content;
    /**
     * Declared as List<Object>, so Gson fills each element with its generic forms (maps, lists,
     * strings, doubles, booleans) rather than typed model objects.
     */
    @SerializedName("content_json")
    private List<Object> contentJson;
    /**
     * The element type HtmlNode makes Gson build a typed node for each entry of content_json_v2;
     * getContentJsonV2 returns this list.
     */
    @SerializedName("content_json_v2")
    private List<HtmlNode> contentJsonV2;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * Raw integer code from cover_status; no mapping to meanings is done here.
     */
    @SerializedName("cover_status")
    private Integer coverStatus;
    /**
     * Kept as the string sent by the server; any date parsing is left to whoever reads it.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("description")
    private String description;
    @SerializedName("disclaimer")
    private String disclaimer;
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
    @SerializedName("read")
    private Boolean read;
    @SerializedName("sources")
    private List<SourceChannel> sources;
    /**
     * Nested counters object; null if the statistics key is absent, so code reading counts through
     * it must check it first.
     */
    @SerializedName("statistics")
    private Statistics2 statistics;
    @SerializedName("title")
    private String title;

    /**
     * Returns Boolean, not boolean, so the result is null when with_wxcomment is missing.
     */
    public Boolean isWithWxcomment() {
        return withWxcomment;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    /**
     * 获取活动列表
     * @return
     */
    public List<ActivitySummary2> getActivities() {
        return activities;
    }

    /**
     * 获取文章类型
     * @return
     */
    public String getArticleType() {
        return articleType;
    }

    /**
     * 获取音频URL
     * @return
     */
    public String getArticleVoiceUrl() {
        return articleVoiceUrl;
    }

    /**
     * 获取编辑标签
     * @return
     */
    public String getArtificialTag() {
        return artificialTag;
    }

    /**
     * 获取态度
     * @return
     */
    public ResourceFile getAttitude() {
        // Returns the attitude object as Gson parsed it into a ResourceFile.
        return attitude;
    }

    /**
     * 获取作者列表
     * @return
     */
    public List<AuthorItem> getAuthors() {
        return authors;
    }

    /**
     * 获取栏目列表
     * @return
     */
    public List<Category> getColumns() {
        return columns;
    }

    /**
     * 获取内容
     * @return
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取内容2
     * @return
     */
    public List<HtmlNode> getContentJsonV2() {
        return contentJsonV2;
    }

    /**
     * 获取图片封面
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
     * 获取免责声明
     * @return
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * 是否收藏
     * @return
     */
    public Boolean isFavorited() {
        return favorited;
    }

    /**
     * 获取文章id
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 是否点赞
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
     * 获取出处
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
        return publishedAt;
    }

    /**
     * 是否已读
     * @return
     */
    public Boolean isRead() {
        // Null rather than false when the read key is absent.
        return read;
    }

    /**
     * 获取来源频道
     * @return
     */
    public List<SourceChannel> getSources() {
        return sources;
    }

    /**
     * 获取统计信息
     * @return
     */
    public Statistics2 getStatistics() {
        return statistics;
    }

    /**
     * 获取标题
     * @return
     */
    public String getTitle() {
        return title;
    }

    public String getVideoArtificialTag() {
        return videoArtificialTag;
    }

    /**
     * 获取视频列表
     * @return
     */
    public List<VideoInfo> getVideos() {
        return videos;
    }

    /**
     * 是否有推荐
     * @return
     */
    public Boolean isWithRecommendations() {
        return withRecommendations;
    }
}
