package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Full article record. Every field is boxed or a reference, so any getter may return null. The
 * is-accessors return Boolean, which throws NullPointerException if unboxed while missing.
 */
public class Article3 {
    /**
     * The unionAt, updatedAt, collectCount and description fields are held but have no accessor in
     * this class.
     */
    @c_2("union_at")
    private String unionAt;
    @c_2("updated_at")
    private String updatedAt;
    @c_2("video_artificial_tag")
    private String videoArtificialTag;
    @c_2("videos")
    private List<VideoInfo> videos;
    @c_2("with_recommendations")
    private Boolean withRecommendations;
    @c_2("with_wxcomment")
    private Boolean withWxcomment;
    @c_2("word_count")
    private Integer wordCount;
    @c_2("activities")
    private List<ActivitySummary2> activities;
    @c_2("article_type")
    private String articleType;
    @c_2("article_voice_url")
    private String articleVoiceUrl;
    @c_2("artificial_tag")
    private String artificialTag;
    @c_2("attitude")
    private ResourceFile attitude;
    @c_2("authors")
    private List<AuthorItem> authors;
    @c_2("collect_count")
    private Integer collectCount;
    /**
     * columns holds Category entries here, while ArticleSummary maps the same key to AuthorItem.
     */
    @c_2("columns")
    private List<Category> columns;
    @c_2("content")
    private String content;
    /**
     * content_json is kept as untyped objects and has no getter. The structured body is read only
     * through getContentJsonV2().
     */
    @c_2("content_json")
    private List<Object> contentJson;
    @c_2("content_json_v2")
    private List<HtmlNode> contentJsonV2;
    @c_2("cover_image")
    private String coverImage;
    @c_2("cover_status")
    private Integer coverStatus;
    /**
     * Timestamps such as created_at, online_at and published_at are kept as raw strings. This
     * class does no parsing or ordering.
     */
    @c_2("created_at")
    private String createdAt;
    @c_2("description")
    private String description;
    @c_2("disclaimer")
    private String disclaimer;
    @c_2("favorited")
    private Boolean favorited;
    @c_2("id")
    private Integer id;
    @c_2("liking")
    private Boolean liking;
    @c_2("online_at")
    private String onlineAt;
    @c_2("origin")
    private Origin origin;
    @c_2("published_at")
    private String publishedAt;
    @c_2("read")
    private Boolean read;
    @c_2("sources")
    private List<SourceChannel> sources;
    /**
     * Counters come from the nested Statistics2, not from fields here. A missing "statistics" key
     * leaves it null.
     */
    @c_2("statistics")
    private Statistics2 statistics;
    @c_2("title")
    private String title;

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
