package app.model2;

import f9.c_2;
import java.util.List;

/**
 * Recommendations with a flag from is_eighteen_forbidden. The Boolean getter may return null if
 * the key was absent.
 */
public class RecommendationList {
    @c_2("is_eighteen_forbidden")
    private Boolean eighteenForbidden;
    @c_2("recommendations")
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
