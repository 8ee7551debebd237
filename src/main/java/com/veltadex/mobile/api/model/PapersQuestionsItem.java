/*
 * Holds one question's Integer id, its text and its list of TextField items, as Gson maps them.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PapersQuestionsItem {

    @SerializedName("id")
    private Integer id;

    @SerializedName("questions_items")
    private List<TextField> questionsItems;

    @SerializedName("text")
    private String text;

    public PapersQuestionsItem() {
    }

    /**
     * The list is copied into a new ArrayList, so adding or removing items on the copy leaves the
     * source list unchanged, but the TextField elements themselves are shared. A null source list
     * makes the ArrayList constructor throw NullPointerException.
     */
    public PapersQuestionsItem(PapersQuestionsItem papersQuestionsItem) {
        this.id = papersQuestionsItem.getId();
        this.questionsItems = new ArrayList<>(papersQuestionsItem.getQuestionsItems());
        this.text = papersQuestionsItem.getText();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<TextField> getQuestionsItems() {
        return questionsItems;
    }

    public void setQuestionsItems(List<TextField> questionsItems) {
        this.questionsItems = questionsItems;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
