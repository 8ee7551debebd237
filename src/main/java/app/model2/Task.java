package app.model2;

import f9.c_2;

/**
 * Task definition with boxed fields. completedTimes and limitTimes are separate counts; this class
 * never compares them or caps one by the other.
 */
public class Task {
    @c_2("completed_times")
    private Integer completedTimes;
    @c_2("description")
    private String description;
    @c_2("id")
    private Integer id;
    @c_2("identifier")
    private String identifier;
    /**
     * interval is a bare Integer with no unit given here.
     */
    @c_2("interval")
    private Integer interval;
    @c_2("limit_times")
    private Integer limitTimes;
    @c_2("name")
    private String name;
    @c_2("reward_points")
    private Integer rewardPoints;

    /**
     * 获取完成次数
     * @return
     */
    public Integer getCompletedTimes() {
        return completedTimes;
    }

    /**
     * 获取描述
     * @return
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取ID号
     * @return
     */
    public Integer getId() {
        return id;
    }

    /**
     * 获取标识
     * @return
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * 获取间隔
     * @return
     */
    public Integer getInterval() {
        return interval;
    }

    /**
     * 获取限制次数
     * @return
     */
    public Integer getLimitTimes() {
        return limitTimes;
    }

    /**
     * 获取名称
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取奖励积分
     * @return
     */
    public Integer getRewardPoints() {
        return rewardPoints;
    }
}
