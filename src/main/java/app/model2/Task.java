/*
 * Points task parsed by Gson, with name, identifier, description, completed and limit counts,
 * interval and reward points. Getters return the values as parsed, or null for absent keys.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Task {
    /**
     * completedTimes and limitTimes are separate counts from the server; nothing here compares
     * them or works out how many remain.
     */
    @SerializedName("completed_times")
    private Integer completedTimes;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("identifier")
    private String identifier;
    /**
     * The interval is a bare Integer, and this class gives it no unit.
     */
    @SerializedName("interval")
    private Integer interval;
    @SerializedName("limit_times")
    private Integer limitTimes;
    @SerializedName("name")
    private String name;
    @SerializedName("reward_points")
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
