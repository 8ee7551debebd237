/*
 * Describes one option with its vote id, ordinal, title, image, chosen flag and participant count,
 * which Gson fills from snake_case keys. Every field is a String, an Integer or a Boolean. The
 * copy constructor therefore gets a copy that shares no mutable state just by copying references,
 * and any null source field stays null.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class OptionItem {

    /**
     * The timestamp is kept as the raw JSON string, and nothing here parses or checks it.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("is_chosen")
    private Boolean isChosen;

    /**
     * Nothing in this class sorts options by ordinal; the value is only stored.
     */
    @SerializedName("ordinal")
    private Integer ordinal;

    @SerializedName("participant_count")
    private Integer participantCount;

    @SerializedName("title")
    private String title;

    @SerializedName("vote_id")
    private String voteId;

    public OptionItem() {
    }

    public OptionItem(OptionItem optionItem) {
        this.createdAt = optionItem.getCreatedAt();
        this.id = optionItem.getId();
        this.image = optionItem.getImage();
        this.isChosen = optionItem.getIsChosen();
        this.ordinal = optionItem.getOrdinal();
        this.participantCount = optionItem.getParticipantCount();
        this.title = optionItem.getTitle();
        this.voteId = optionItem.getVoteId();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Boolean getIsChosen() {
        return isChosen;
    }

    public void setIsChosen(Boolean isChosen) {
        this.isChosen = isChosen;
    }

    public Integer getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public Integer getParticipantCount() {
        return participantCount;
    }

    public void setParticipantCount(Integer participantCount) {
        this.participantCount = participantCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
