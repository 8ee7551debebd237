/*
 * One page of Article2 results with its total and sid. SearchResult uses this type for both its
 * news and video sections.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ArticlePage {
    @SerializedName("ok") private Boolean ok;
    @SerializedName("results") private List<Article2> results;
    /**
     * Unlike ActivityPage, this class exposes sid through getSessionId.
     */
    @SerializedName("sid") private String sessionId;
    @SerializedName("total") private Integer total;

    public List<Article2> getResults() {
        return results;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getTotal() {
        return total;
    }
}
