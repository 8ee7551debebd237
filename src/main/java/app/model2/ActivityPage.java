/*
 * One page of activity search results decoded by Gson: the result list, a total count, and the ok
 * and sid keys from the same object.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ActivityPage {
    @SerializedName("ok") private Boolean ok;
    @SerializedName("results") private List<ActivityDetail2> results;
    @SerializedName("sid") private String sessionId;
    /**
     * total comes from its own key and is not computed from results.size().
     */
    @SerializedName("total") private Integer total;

    public List<ActivityDetail2> getResults() {
        return results;
    }

    public Integer getTotal() {
        return total;
    }
}
