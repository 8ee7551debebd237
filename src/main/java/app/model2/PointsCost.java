/*
 * Points check decoded by Gson: the cost, the current balance and whether that balance is enough.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PointsCost {
    @SerializedName("cost_points") private Integer costPoints;
    @SerializedName("current_points") private Integer currentPoints;
    /**
     * The JSON key is is_enough. The getter returns a boxed Boolean that can be null.
     */
    @SerializedName("is_enough") private Boolean enough;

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
