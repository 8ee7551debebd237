package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson binds search highlight fragments keyed by field. Each getter returns the decoded list or
 * null when that field had no highlight.
 */
public class HighlightFields {
    /**
     * The key holds a literal dot; Gson matches the whole string "authors.name" as one JSON key,
     * not as a nested path.
     */
    @SerializedName("authors.name")
    private List<String> authorsName;
    /**
     * A list, because one field can yield several highlighted fragments.
     */
    @SerializedName("content_text")
    private List<String> contentText;
    @SerializedName("sources.name")
    private List<String> sourcesName;
    @SerializedName("title")
    private List<String> title;
    /**
     * Literal dotted key, matched whole like the others.
     */
    @SerializedName("videos.description")
    private List<String> videosDescription;

    public List<String> getAuthorsName() { return authorsName; }
    public List<String> getContentText() { return contentText; }
    public List<String> getSourcesName() { return sourcesName; }
    public List<String> getTitle() { return title; }
    public List<String> getVideosDescription() { return videosDescription; }
}
