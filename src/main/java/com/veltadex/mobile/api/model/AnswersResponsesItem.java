package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a quiz paper.
 */
public class AnswersResponsesItem {
    @SerializedName("score")
    private Integer score;
    @SerializedName("passed")
    private Boolean passed;
    @SerializedName("rank")
    private Integer rank;

    public AnswersResponsesItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public AnswersResponsesItem(AnswersResponsesItem other) {
        if (other == null) {
            return;
        }
        this.score = other.getScore();
        this.passed = other.getPassed();
        this.rank = other.getRank();
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Boolean getPassed() {
        return passed;
    }

    public void setPassed(Boolean passed) {
        this.passed = passed;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
