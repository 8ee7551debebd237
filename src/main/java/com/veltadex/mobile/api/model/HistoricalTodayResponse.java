/*
 * Gson-mapped response holding a title, text content, a DateItem, a list of
 * HistoricalTodayImageItem and one related article item. The copy constructor builds new DateItem
 * and related-article objects through their own copy constructors. The images get a new list
 * container, but the image elements are still shared with the source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoricalTodayResponse {

    @SerializedName("content")
    private String content;
    @SerializedName("date_info")
    private DateItem dateInfo;
    @SerializedName("images")
    private List<HistoricalTodayImageItem> images;
    @SerializedName("related_article")
    private HistoricalTodayRelatedArticleItem relatedArticle;
    @SerializedName("title")
    private String title;

    public HistoricalTodayResponse() {
    }

    /**
     * obj and its images list must be non-null, because new ArrayList throws NullPointerException
     * on a null collection.
     */
    public HistoricalTodayResponse(HistoricalTodayResponse obj) {
        this.content = obj.getContent();
        this.dateInfo = new DateItem(obj.getDateInfo());
        // Shallow copy: a source with 2 images yields a new list holding the same 2 image objects.
        // Adding to or removing from either list does not affect the other.
        this.images = new ArrayList<HistoricalTodayImageItem>(obj.getImages());
        this.relatedArticle = new HistoricalTodayRelatedArticleItem(obj.getRelatedArticle());
        this.title = obj.getTitle();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DateItem getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateItem dateInfo) {
        this.dateInfo = dateInfo;
    }

    public List<HistoricalTodayImageItem> getImages() {
        return images;
    }

    public void setImages(List<HistoricalTodayImageItem> images) {
        this.images = images;
    }

    public HistoricalTodayRelatedArticleItem getRelatedArticle() {
        return relatedArticle;
    }

    public void setRelatedArticle(HistoricalTodayRelatedArticleItem relatedArticle) {
        this.relatedArticle = relatedArticle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
