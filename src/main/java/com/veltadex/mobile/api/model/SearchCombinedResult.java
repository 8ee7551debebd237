/*
 * Groups two SearchResult objects decoded by Gson, one under the news key and one under the video
 * key.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchCombinedResult {
    @SerializedName("news")
    private SearchResult news;
    @SerializedName("video")
    private SearchResult video;

    public SearchCombinedResult() {
    }

    /**
     * Copies each side through SearchResult's copy constructor, so how deep the copy goes, and
     * whether a null side is accepted, is decided there.
     */
    public SearchCombinedResult(SearchCombinedResult instance) {
        this.news = new SearchResult(instance.getNews());
        this.video = new SearchResult(instance.getVideo());
    }

    public SearchResult getNews() {
        return news;
    }

    public void setNews(SearchResult news) {
        this.news = news;
    }

    public SearchResult getVideo() {
        return video;
    }

    public void setVideo(SearchResult video) {
        this.video = video;
    }

}
