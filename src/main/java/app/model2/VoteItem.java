package app.model2;

import f9.c_2;

/**
 * Vote option whose ids are Strings. createdAt, ordinal and voteId have no getter, so ordering by
 * ordinal cannot be done through this class.
 */
public class VoteItem {
    @c_2("created_at")
    private String createdAt;
    @c_2("id")
    private String id;
    @c_2("image")
    private String image;
    @c_2("is_chosen")
    private Boolean chosen;
    @c_2("ordinal")
    private Integer ordinal;
    @c_2("participant_count")
    private Integer participantCount;
    @c_2("title")
    private String title;
    @c_2("vote_id")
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
