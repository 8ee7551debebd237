/*
 * Gson model of a mini-program target. Each value is the raw string the server sent under its key,
 * any of them may be null, and the class offers getters only.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Mini-program launch target of a banner, ad or link.
 */
public class MiniProgram {
    @SerializedName("id")
    private String id;
    @SerializedName("path")
    private String path;
    @SerializedName("content")
    private String content;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
