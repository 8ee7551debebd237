package app.model2;

import f9.JsonKey;
import java.util.List;

public class ActivityPage {
    @JsonKey("ok") private Boolean ok;
    @JsonKey("results") private List<ActivityDetail2> results;
    @JsonKey("sid") private String sessionId;
    /**
     * A separate key that need not equal results.size(). Nothing here compares the two.
     */
    @JsonKey("total") private Integer total;

    public List<ActivityDetail2> getResults() {
        return results;
    }

    public Integer getTotal() {
        return total;
    }
}
