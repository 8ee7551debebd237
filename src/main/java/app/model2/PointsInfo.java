package app.model2;

import f9.c_2;

/**
 * Single points value that is null, not zero, when the key was absent.
 */
public class PointsInfo {
    @c_2("points")
    private Integer points;

    /**
     * 获取点数
     * @return
     */
    public Integer getPoints() {
        return points;
    }
}
