package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tag hit of a merged search: the tag fields of TagItem plus the highlighted match.
 */
public class SearchMergedTagField extends TagItem {
    @SerializedName("highlight")
    private SearchArticleRelationHighlight highlight;

    public SearchMergedTagField() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied.
     */
    public SearchMergedTagField(SearchMergedTagField other) {
        super(other);
        if (other == null) {
            return;
        }
        this.highlight = other.getHighlight() == null ? null : new SearchArticleRelationHighlight(other.getHighlight());
    }

    public SearchArticleRelationHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(SearchArticleRelationHighlight highlight) {
        this.highlight = highlight;
    }
}
