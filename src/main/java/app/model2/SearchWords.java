/*
 * Two string lists read from JSON, default words and recommendations; each getter returns Gson's
 * list as is, or null when its key is absent.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchWords {
    @SerializedName("default_word")
    private List<String> defaultWord;
    @SerializedName("recommendation")
    private List<String> recommendation;

    public List<String> getDefaultWord() {
        return defaultWord;
    }

    public List<String> getRecommendation() {
        return recommendation;
    }
}
