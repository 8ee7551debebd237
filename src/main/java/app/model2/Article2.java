/*
 * One article or video entry decoded by Gson from a search or listing response. It nests Author,
 * AccountBrief and VideoInfo lists along with highlight data. Any list key missing from the JSON
 * leaves its field null rather than empty.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@SuppressWarnings("unused")
public class Article2 {
    @SerializedName("alive") private Boolean alive;
    @SerializedName("app_article_id") private Integer appArticleId;
    @SerializedName("authors") private List<Author> authors;
    @SerializedName("can_search") private Boolean canSearch;
    @SerializedName("content_text") private String contentText;
    @SerializedName("cover_image") private String coverImage;
    @SerializedName("highlight") private HighlightFields highlight;
    /**
     * The article id is declared as a String here, while app_article_id next to it is an Integer.
     */
    @SerializedName("id") private String articleId;
    /**
     * Typed as List<Object>, so Gson decodes each element generically into maps, lists, strings,
     * doubles or booleans.
     */
    @SerializedName("md_tags") private List<Object> mdTags;
    @SerializedName("sources") private List<AccountBrief> sources;
    @SerializedName("title") private String title;
    @SerializedName("url") private String url;
    @SerializedName("videos") private List<VideoInfo> videos;

    public Integer getAppArticleId() {
        return appArticleId;
    }

    public List<Author> getAuthors() {
        return authors;
    }

    /**
     * canSearch is a boxed Boolean that stays null when the key is absent, so check it before
     * unboxing.
     */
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
