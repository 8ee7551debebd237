/*
 * Holds the highlighted fragments returned for one article search hit, as one list of strings for
 * each matched field: title, body text, author names, source names and video descriptions. Gson
 * fills each list from its JSON key. Any list can be null when the server sends no highlight for
 * that field. The copy constructor duplicates all five lists.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Search hit highlights, each a list of <strong>-marked fragments.
 */
public class SearchArticleHighlight {
    /**
     * A list because one field can produce several highlighted fragments. It is null when the
     * title key is missing.
     */
    @SerializedName("title")
    private List<String> title;
    @SerializedName("content_text")
    private List<String> contentText;
    /**
     * Gson treats the dotted name as one literal key, "authors.name", not as a path into a nested
     * authors object, so the JSON must carry the key with the dot in it. The same holds for the
     * next two fields.
     */
    @SerializedName("authors.name")
    private List<String> authorsName;
    @SerializedName("sources.name")
    private List<String> sourcesName;
    @SerializedName("videos.description")
    private List<String> videosDescription;

    public SearchArticleHighlight() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public SearchArticleHighlight(SearchArticleHighlight other) {
        if (other == null) {
            return;
        }
        // Each list is copied on its own. The strings inside are immutable, so the copy is fully
        // independent of the source.
        this.title = other.getTitle() == null ? null : new ArrayList<>(other.getTitle());
        this.contentText = other.getContentText() == null ? null : new ArrayList<>(other.getContentText());
        this.authorsName = other.getAuthorsName() == null ? null : new ArrayList<>(other.getAuthorsName());
        this.sourcesName = other.getSourcesName() == null ? null : new ArrayList<>(other.getSourcesName());
        this.videosDescription = other.getVideosDescription() == null ? null : new ArrayList<>(other.getVideosDescription());
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<String> getContentText() {
        return contentText;
    }

    public void setContentText(List<String> contentText) {
        this.contentText = contentText;
    }

    public List<String> getAuthorsName() {
        return authorsName;
    }

    public void setAuthorsName(List<String> authorsName) {
        this.authorsName = authorsName;
    }

    public List<String> getSourcesName() {
        return sourcesName;
    }

    public void setSourcesName(List<String> sourcesName) {
        this.sourcesName = sourcesName;
    }

    public List<String> getVideosDescription() {
        return videosDescription;
    }

    public void setVideosDescription(List<String> videosDescription) {
        this.videosDescription = videosDescription;
    }
}
