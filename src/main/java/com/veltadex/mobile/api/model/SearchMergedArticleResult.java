/*
 * Holds one hit from the merged search as Gson decodes it. Unlike SearchArticleResult, its id is a
 * string and a separate integer appArticleId is kept. It adds the alive and canSearch flags, a
 * url, and md_tags, and it uses the SearchMerged item types for authors and sources. Missing keys
 * leave fields null, and both Boolean flags can be null as well as true or false. The copy
 * constructor gives the copy new lists and copies the highlight through SearchArticleHighlight.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchMergedArticleResult {
    @SerializedName("alive")
    private Boolean alive;
    /**
     * Kept as an Integer, separate from the String id below; the class does not convert or relate
     * one to the other.
     */
    @SerializedName("app_article_id")
    private Integer appArticleId;
    @SerializedName("authors")
    private List<SearchMergedAuthorItem> authors;
    @SerializedName("can_search")
    private Boolean canSearch;
    @SerializedName("content_text")
    private String contentText;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("highlight")
    private SearchArticleHighlight highlight;
    /**
     * A string here, not an Integer as in SearchArticleResult, so code that handles both result
     * types cannot share an id type.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("md_tags")
    private List<SearchMergedMdTagsItem> mdTags;
    @SerializedName("sources")
    private List<SearchMergedSourceItem> sources;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private String url;
    @SerializedName("videos")
    private List<VideoItem> videos;

    public SearchMergedArticleResult() {
    }

    /**
     * instance must be non-null, and so must its authors, mdTags, sources and videos lists, since
     * the ArrayList constructor throws NullPointerException on null. For example, a hit decoded
     * without md_tags fails at the mdTags step, after the authors list and highlight are already
     * set.
     */
    public SearchMergedArticleResult(SearchMergedArticleResult instance) {
        this.alive = instance.getAlive();
        this.appArticleId = instance.getAppArticleId();
        // Each list copy is shallow: the copy can be resized independently, but its elements are
        // the same objects as in the source.
        this.authors = new ArrayList<>(instance.getAuthors());
        this.canSearch = instance.getCanSearch();
        this.contentText = instance.getContentText();
        this.coverImage = instance.getCoverImage();
        // Uses SearchArticleHighlight's copy constructor, whose handling of a null highlight is
        // decided there.
        this.highlight = new SearchArticleHighlight(instance.getHighlight());
        this.id = instance.getId();
        this.mdTags = new ArrayList<>(instance.getMdTags());
        this.sources = new ArrayList<>(instance.getSources());
        this.title = instance.getTitle();
        this.url = instance.getUrl();
        this.videos = new ArrayList<>(instance.getVideos());
    }

    public Boolean getAlive() {
        return alive;
    }

    public void setAlive(Boolean alive) {
        this.alive = alive;
    }

    public Integer getAppArticleId() {
        return appArticleId;
    }

    public void setAppArticleId(Integer appArticleId) {
        this.appArticleId = appArticleId;
    }

    public List<SearchMergedAuthorItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<SearchMergedAuthorItem> authors) {
        this.authors = authors;
    }

    public Boolean getCanSearch() {
        return canSearch;
    }

    public void setCanSearch(Boolean canSearch) {
        this.canSearch = canSearch;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public SearchArticleHighlight getHighlight() {
        return highlight;
    }

    public void setHighlight(SearchArticleHighlight highlight) {
        this.highlight = highlight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SearchMergedMdTagsItem> getMdTags() {
        return mdTags;
    }

    public void setMdTags(List<SearchMergedMdTagsItem> mdTags) {
        this.mdTags = mdTags;
    }

    public List<SearchMergedSourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SearchMergedSourceItem> sources) {
        this.sources = sources;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

}
