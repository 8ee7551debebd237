/*
 * Result of one lottery draw decoded by Gson: the points left, the prize, a log id, and the cost
 * and affordability of the next draw.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class LotteryResult {
    @SerializedName("current_points") private Integer currentPoints;
    /**
     * Gson sets this field from is_winning, but the class has no getter for it.
     */
    @SerializedName("is_winning") private Boolean winning;
    @SerializedName("log_id") private Integer logId;
    @SerializedName("next_cost_points") private Integer nextCostPoints;
    /**
     * A boxed Boolean, so isNextEnough returns null when the key is absent.
     */
    @SerializedName("next_is_enough") private Boolean nextEnough;
    @SerializedName("prize") private AwardItem prize;

    public Integer getCurrentPoints() {
        return currentPoints;
    }

    public Integer getLogId() {
        return logId;
    }

    public Integer getNextCostPoints() {
        return nextCostPoints;
    }

    public Boolean isNextEnough() {
        return nextEnough;
    }

    public AwardItem getPrize() {
        return prize;
    }
}
