package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Smallest article form, holding only type, cover, id, sources, title and publish time. coverStatus is a bare
 * Integer code, and every getter returns null when its key was absent.
 */
public class ArticleBrief {
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("cover_status")
    private Integer coverStatus;
    @SerializedName("id")
    private Integer id;
    @SerializedName("sources")
    private List<SourceChannel> sources;
    @SerializedName("title")
    private String title;
    @SerializedName("published_at")
    private String publishedAt;

    /**
     * 获取文章类型
     * @return
     */
    public String getArticleType() {
        return articleType;
    }

    /**
     * 获取封面图片地址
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
     * 获取文章ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取来源
     * @return
     */
    public List<SourceChannel> getSources() {
        return sources;
    }

    /**
     * 获取文章标题
     * @return
     */
    public String getTitle() {
        return title;
    }

    public String getPublishedAt() {
        return publishedAt;
    }
}
