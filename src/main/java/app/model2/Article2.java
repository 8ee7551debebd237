package app.model2;

import f9.JsonKey;
import java.util.List;

@SuppressWarnings("unused")
public class Article2 {
    @JsonKey("alive") private Boolean alive;
    @JsonKey("app_article_id") private Integer appArticleId;
    @JsonKey("authors") private List<Author> authors;
    @JsonKey("can_search") private Boolean canSearch;
    @JsonKey("content_text") private String contentText;
    @JsonKey("cover_image") private String coverImage;
    /**
     * Uses HighlightFields, not the SearchFields type used in ActivityDetail2.
     */
    @JsonKey("highlight") private HighlightFields highlight;
    /**
     * Unlike the Integer ids in the other models, this id is a String. appArticleId is a separate
     * Integer key.
     */
    @JsonKey("id") private String articleId;
    /**
     * Holds raw Object elements with no getter, so it can only be reached through reflection.
     */
    @JsonKey("md_tags") private List<Object> mdTags;
    @JsonKey("sources") private List<AccountBrief> sources;
    @JsonKey("title") private String title;
    @JsonKey("url") private String url;
    @JsonKey("videos") private List<VideoInfo> videos;

    public Integer getAppArticleId() {
        return appArticleId;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    public Boolean isCanSearch() {
        return canSearch;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public HighlightFields getHighlight() {
        return highlight;
    }

    public String getArticleId() {
        return articleId;
    }

    public List<AccountBrief> getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }
}
