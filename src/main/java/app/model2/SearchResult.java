package app.model2;

import f9.JsonKey;

/**
 * Each section is its own page object and is null when its key is missing. This sessionId is a
 * separate key from the sid inside ActivityPage and ArticlePage, and nothing ties them together.
 */
@SuppressWarnings("unused")
public class SearchResult {
    @JsonKey("activities") private ActivityPage activities;
    @JsonKey("news") private ArticlePage news;
    @JsonKey("sid") private String sessionId;
    @JsonKey("sources") private AccountSearchResponse sources;
    @JsonKey("tags") private AccountListPage tags;
    @JsonKey("video") private ArticlePage video;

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
