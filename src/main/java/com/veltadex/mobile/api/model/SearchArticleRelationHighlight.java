package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Highlighted name fragments of a source or tag search hit.
 */
public class SearchArticleRelationHighlight {
    @SerializedName("name")
    private List<String> name;

    public SearchArticleRelationHighlight() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchArticleRelationHighlight(SearchArticleRelationHighlight other) {
        if (other == null) {
            return;
        }
        this.name = other.getName() == null ? null : new ArrayList<>(other.getName());
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }
}
