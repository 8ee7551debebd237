package app.model2;

import json.JsonKey;

public class ArticleSummary2 {
    /**
     * abstract is a Java keyword, so this key is stored in a field named summary.
     */
    @JsonKey("abstract")
    private String summary;
    @JsonKey("article_type")
    private String articleType;
    @JsonKey("link")
    private String link;
    @JsonKey("title")
    private String title;

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
