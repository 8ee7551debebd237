package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended search entry.
 */
public class SearchRecommendationItem {
    @SerializedName("name")
    private String name;
    @SerializedName("words")
    private List<String> words;

    public SearchRecommendationItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchRecommendationItem(SearchRecommendationItem other) {
        if (other == null) {
            return;
        }
        this.name = other.getName();
        this.words = other.getWords() == null ? null : new ArrayList<>(other.getWords());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
