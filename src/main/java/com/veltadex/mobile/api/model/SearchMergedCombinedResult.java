/*
 * Holds one merged search response decoded by Gson: news and video result sets, a source result
 * and a tag result, plus a top-level sid string. The copy constructor copies each nested part
 * through that part's own copy constructor and shares the immutable sid.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SearchMergedCombinedResult {
    @SerializedName("news")
    private SearchMergedResult news;
    /**
     * This top-level sid is decoded separately from the sid inside each SearchMergedResult;
     * nothing here compares them or copies one into the other.
     */
    @SerializedName("sid")
    private String sid;
    @SerializedName("sources")
    private SearchMergedSourceResult sources;
    @SerializedName("tags")
    private SearchMergedTagResult tags;
    @SerializedName("video")
    private SearchMergedResult video;

    public SearchMergedCombinedResult() {
    }

    /**
     * instance must be non-null. Each of the four nested parts goes through its own copy
     * constructor, so null handling and copy depth for news, sources, tags and video are decided
     * in those classes.
     */
    public SearchMergedCombinedResult(SearchMergedCombinedResult instance) {
        this.news = new SearchMergedResult(instance.getNews());
        this.sid = instance.getSid();
        this.sources = new SearchMergedSourceResult(instance.getSources());
        this.tags = new SearchMergedTagResult(instance.getTags());
        this.video = new SearchMergedResult(instance.getVideo());
    }

    public SearchMergedResult getNews() {
        return news;
    }

    public void setNews(SearchMergedResult news) {
        this.news = news;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public SearchMergedSourceResult getSources() {
        return sources;
    }

    public void setSources(SearchMergedSourceResult sources) {
        this.sources = sources;
    }

    public SearchMergedTagResult getTags() {
        return tags;
    }

    public void setTags(SearchMergedTagResult tags) {
        this.tags = tags;
    }

    public SearchMergedResult getVideo() {
        return video;
    }

    public void setVideo(SearchMergedResult video) {
        this.video = video;
    }

}
