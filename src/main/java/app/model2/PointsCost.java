package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class PointsCost {
    @JsonKey("cost_points") private Integer costPoints;
    @JsonKey("current_points") private Integer currentPoints;
    /**
     * Read from the payload, not computed here from costPoints and currentPoints, so it can differ
     * from a local comparison.
     */
    @JsonKey("is_enough") private Boolean enough;

    public Integer getCostPoints() {
        return costPoints;
    }

    public Integer getCurrentPoints() {
        return currentPoints;
    }

    public Boolean isEnough() {
        return enough;
    }
}
