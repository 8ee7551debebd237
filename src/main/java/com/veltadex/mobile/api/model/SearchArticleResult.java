/*
 * Holds one article search hit as Gson decodes it: its text, cover image, numeric id, a highlight
 * object, and three lists of authors, sources and videos. Missing keys leave fields null. The copy
 * constructor gives the copy its own lists and passes the highlight to SearchArticleHighlight's
 * copy constructor.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleResult {
    @SerializedName("authors")
    private List<AuthorItem> authors;
    @SerializedName("content_text")
    private String contentText;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("highlight")
    private SearchArticleHighlight highlight;
    @SerializedName("id")
    private Integer id;
    @SerializedName("sources")
    private List<SourceItem> sources;
    @SerializedName("title")
    private String title;
    @SerializedName("videos")
    private List<VideoItem> videos;

    public SearchArticleResult() {
    }

    /**
     * instance must be non-null, and so must its authors, sources and videos lists, because the
     * ArrayList constructor throws NullPointerException on null. Construction stops at the first
     * null list, leaving the later fields unset.
     */
    public SearchArticleResult(SearchArticleResult instance) {
        // Each new ArrayList holds the same element objects as the source list, so only the list
        // structure is independent.
        this.authors = new ArrayList<>(instance.getAuthors());
        this.contentText = instance.getContentText();
        this.coverImage = instance.getCoverImage();
        // How the highlight is copied, and whether a null highlight is accepted, depends on
        // SearchArticleHighlight's copy constructor.
        this.highlight = new SearchArticleHighlight(instance.getHighlight());
        this.id = instance.getId();
        this.sources = new ArrayList<>(instance.getSources());
        this.title = instance.getTitle();
        this.videos = new ArrayList<>(instance.getVideos());
    }

    public List<AuthorItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<AuthorItem> authors) {
        this.authors = authors;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<SourceItem> getSources() {
        return sources;
    }

    public void setSources(List<SourceItem> sources) {
        this.sources = sources;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

}
