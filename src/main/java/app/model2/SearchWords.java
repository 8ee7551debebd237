package app.model2;

import json.JsonKey;
import java.util.List;

/**
 * Default search words and recommendations; either list may be null.
 */
public class SearchWords {
    @JsonKey("default_word")
    private List<String> defaultWord;
    @JsonKey("recommendation")
    private List<String> recommendation;

    public List<String> getDefaultWord() {
        return defaultWord;
    }

    public List<String> getRecommendation() {
        return recommendation;
    }
}
