/*
 * Combined search response decoded by Gson. Each content kind arrives as its own page object next
 * to a shared sid. News and video both decode as ArticlePage, so code has to pick the right getter
 * to tell them apart.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SearchResult {
    @SerializedName("activities") private ActivityPage activities;
    @SerializedName("news") private ArticlePage news;
    @SerializedName("sid") private String sessionId;
    @SerializedName("sources") private AccountSearchResponse sources;
    /**
     * The tags key is decoded as an AccountListPage.
     */
    @SerializedName("tags") private AccountListPage tags;
    @SerializedName("video") private ArticlePage video;

    public ActivityPage getActivities() {
        return activities;
    }

    public ArticlePage getNews() {
        return news;
    }

    public String getSessionId() {
        return sessionId;
    }

    public AccountSearchResponse getSources() {
        return sources;
    }

    public AccountListPage getTags() {
        return tags;
    }

    public ArticlePage getVideo() {
        return video;
    }
}
