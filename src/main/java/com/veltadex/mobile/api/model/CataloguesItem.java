package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalogue page of sources and tags.
 */
public class CataloguesItem {
    @SerializedName("sources")
    private List<SourceItem> sources;
    @SerializedName("tags")
    private List<TagItem> tags;

    public CataloguesItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public CataloguesItem(CataloguesItem other) {
        if (other == null) {
            return;
        }
        this.sources = other.getSources() == null ? null : new ArrayList<>(other.getSources());
        this.tags = other.getTags() == null ? null : new ArrayList<>(other.getTags());
    }

    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }

    public List<TagItem> getTags() {
        return tags;
    }

    public void setTags(List<TagItem> tags) {
        this.tags = tags;
    }
}
