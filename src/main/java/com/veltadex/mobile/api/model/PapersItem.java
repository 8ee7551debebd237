/*
 * Models one quiz paper as Gson reads it: its id, the id of the bank it belongs to, and its
 * questions. The copy constructor lets a caller take a snapshot of the question list whose
 * membership can change without touching the original.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz paper.
 */
public class PapersItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("bank_id")
    private Integer bankId;
    /**
     * Null when the JSON has no questions key, so callers must check before iterating.
     */
    @SerializedName("questions")
    private List<PapersQuestionsItem> questions;

    public PapersItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public PapersItem(PapersItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.bankId = other.getBankId();
        // Only the list is new. Adding or removing questions on the copy leaves the source alone,
        // but each PapersQuestionsItem object is shared, so an edit to one question shows through
        // both.
        this.questions = other.getQuestions() == null ? null : new ArrayList<>(other.getQuestions());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public List<PapersQuestionsItem> getQuestions() {
        return questions;
    }

    public void setQuestions(List<PapersQuestionsItem> questions) {
        this.questions = questions;
    }
}
