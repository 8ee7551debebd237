package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Image of an on-this-day entry with its sources.
 */
public class HistoricalTodayImageItem {
    @SerializedName("image")
    private String image;
    @SerializedName("sources")
    private List<SourceItem> sources;

    public HistoricalTodayImageItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public HistoricalTodayImageItem(HistoricalTodayImageItem other) {
        if (other == null) {
            return;
        }
        this.image = other.getImage();
        this.sources = other.getSources() == null ? null : new ArrayList<>(other.getSources());
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }
}
