/*
 * Wraps a list of QuestionsBanksItem together with a passed_bank_count total, as Gson reads them.
 * The count is a separate field and is not derived from the list.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionsBanksItems {

    @SerializedName("passed_bank_count")
    private Integer passedBankCount;

    @SerializedName("questions_banks")
    private List<QuestionsBanksItem> questionsBanks;

    public QuestionsBanksItems() {
    }

    /**
     * The new ArrayList holds the same QuestionsBanksItem instances as the source, so editing one
     * bank through either object shows up in both. A null list throws NullPointerException.
     */
    public QuestionsBanksItems(QuestionsBanksItems questionsBanksItems) {
        this.passedBankCount = questionsBanksItems.getPassedBankCount();
        this.questionsBanks = new ArrayList<>(questionsBanksItems.getQuestionsBanks());
    }

    public Integer getPassedBankCount() {
        return passedBankCount;
    }

    public void setPassedBankCount(Integer passedBankCount) {
        this.passedBankCount = passedBankCount;
    }

    public List<QuestionsBanksItem> getQuestionsBanks() {
        return questionsBanks;
    }

    public void setQuestionsBanks(List<QuestionsBanksItem> questionsBanks) {
        this.questionsBanks = questionsBanks;
    }
}
