/*
 * One vote option parsed by Gson, with string ids, title, image, chosen flag, ordinal and
 * participant count.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class VoteItem {
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Ids here are Strings, unlike the Integer ids of most other model classes.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    /**
     * The JSON key is_chosen fills chosen, which is read through isChosen and is null when absent.
     */
    @SerializedName("is_chosen")
    private Boolean chosen;
    @SerializedName("ordinal")
    private Integer ordinal;
    @SerializedName("participant_count")
    private Integer participantCount;
    @SerializedName("title")
    private String title;
    @SerializedName("vote_id")
    private String voteId;

    /**
     * 获取 ID号
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * 获取投票图片
     * @return
     */
    public String getImage() {
        return image;
    }

    /**
     * 是否已选择
     * @return
     */
    public Boolean isChosen() {
        return chosen;
    }

    /**
     * 获取参与人数
     * @return
     */
    public Integer getParticipantCount() {
        return participantCount;
    }

    /**
     * 获取投票标题
     * @return
     */
    public String getTitle() {
        return title;
    }
}
