package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers to a quiz paper.
 */
public class AnswersRequestsItem {
    @SerializedName("paper_id")
    private Integer paperId;
    @SerializedName("answers")
    private List<Integer> answers;

    public AnswersRequestsItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public AnswersRequestsItem(AnswersRequestsItem other) {
        if (other == null) {
            return;
        }
        this.paperId = other.getPaperId();
        this.answers = other.getAnswers() == null ? null : new ArrayList<>(other.getAnswers());
    }

    public Integer getPaperId() {
        return paperId;
    }

    public void setPaperId(Integer paperId) {
        this.paperId = paperId;
    }

    public List<Integer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Integer> answers) {
        this.answers = answers;
    }
}
