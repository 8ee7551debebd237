/*
 * Gson-parsed list of Recommendation groups plus the is_eighteen_forbidden flag, which fills
 * eighteenForbidden and is read through isEighteenForbidden.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RecommendationList {
    @SerializedName("is_eighteen_forbidden")
    private Boolean eighteenForbidden;
    @SerializedName("recommendations")
    private List<Recommendation> recommendations;

    /**
     * 是否禁止
     * @return
     */
    public Boolean isEighteenForbidden() {
        return eighteenForbidden;
    }

    /**
     * 获取推荐列表
     * @return
     */
    public List<Recommendation> getRecommendations() {
        return recommendations;
    }
}
