/*
 * Article counters for attitudes, likes, reads and replies, parsed by Gson and nested in Article3
 * and ArticleSummary. Each getter returns the boxed count, or null when its key is missing.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Statistics2 {
    @SerializedName("attitude_count")
    private Integer attitudeCount;
    @SerializedName("like_count")
    private Integer likeCount;
    @SerializedName("read_count")
    private Integer readCount;
    @SerializedName("reply_count")
    private Integer replyCount;

    /**
     * 获取态度数量
     * @return
     */
    public Integer getAttitudeCount() {
        return attitudeCount;
    }

    /**
     * 获取点赞次数
     * @return
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * 获取阅读次数
     * @return
     */
    public Integer getReadCount() {
        return readCount;
    }

    /**
     * 获取评论次数
     * @return
     */
    public Integer getReplyCount() {
        return replyCount;
    }
}
