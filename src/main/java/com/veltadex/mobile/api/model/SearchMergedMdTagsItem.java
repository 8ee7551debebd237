package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tag of a merged-search hit.
 */
public class SearchMergedMdTagsItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public SearchMergedMdTagsItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchMergedMdTagsItem(SearchMergedMdTagsItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.name = other.getName();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
