/*
 * Carries an article body along with its date details, images and one related article brief. Gson
 * fills each field from the JSON key named on it, and each getter returns the value as built, or
 * null when that key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ArticleContent {
    @SerializedName("content")
    private String content;
    @SerializedName("date_info")
    private DateInfo dateInfo;
    @SerializedName("images")
    private List<SourceImage> images;
    @SerializedName("related_article")
    private ArticleBrief relatedArticle;
    @SerializedName("title")
    private String title;

    public String getContent() {
        return content;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public List<SourceImage> getImages() {
        return images;
    }

    public ArticleBrief getRelatedArticle() {
        return relatedArticle;
    }

    public String getTitle() {
        return title;
    }
}
