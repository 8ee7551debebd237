package app.model2;

import f9.JsonKey;

/**
 * All values come from the payload. Nothing here derives nextEnough from currentPoints and
 * nextCostPoints, and the winning flag has no getter.
 */
@SuppressWarnings("unused")
public class LotteryResult {
    @JsonKey("current_points") private Integer currentPoints;
    @JsonKey("is_winning") private Boolean winning;
    @JsonKey("log_id") private Integer logId;
    @JsonKey("next_cost_points") private Integer nextCostPoints;
    @JsonKey("next_is_enough") private Boolean nextEnough;
    @JsonKey("prize") private AwardItem prize;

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
