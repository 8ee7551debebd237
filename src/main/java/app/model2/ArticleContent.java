package app.model2;

import json.JsonKey;
import java.util.List;

/**
 * Article body with its images and one related article. Every reference, including the image list,
 * may be null.
 */
public class ArticleContent {
    @JsonKey("content")
    private String content;
    @JsonKey("date_info")
    private DateInfo dateInfo;
    @JsonKey("images")
    private List<SourceImage> images;
    @JsonKey("related_article")
    private ArticleBrief relatedArticle;
    @JsonKey("title")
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
