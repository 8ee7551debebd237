/*
 * Gson-parsed holder for a points count; getPoints returns null when the key is missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PointsInfo {
    @SerializedName("points")
    private Integer points;

    /**
     * 获取点数
     * @return
     */
    public Integer getPoints() {
        return points;
    }
}
