package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of completing a quest task: the task with its new progress and the points it earned.
 */
public class TaskReward {
    @SerializedName("task")
    private Task task;
    @SerializedName("reward_points")
    private Integer rewardPoints;

    public Task getTask() {
        return task;
    }

    public Integer getRewardPoints() {
        return rewardPoints;
    }
}
