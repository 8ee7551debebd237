/*
 * A write-only article summary: callers fill it through setters, and Gson writes each field under
 * its annotated key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ArticleSummary2 {
    /**
     * abstract is a Java keyword and cannot name a field, so the field is called summary but still
     * maps to the "abstract" key.
     */
    @SerializedName("abstract")
    private String summary;
    @SerializedName("article_type")
    private String articleType;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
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
