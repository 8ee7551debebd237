package app.model2;

import f9.JsonKey;
import java.util.List;

public class ArticlePage {
    @JsonKey("ok") private Boolean ok;
    @JsonKey("results") private List<Article2> results;
    @JsonKey("sid") private String sessionId;
    /**
     * total is its own key and need not match results.size(). Unlike ActivityPage, this page
     * exposes its sid.
     */
    @JsonKey("total") private Integer total;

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
