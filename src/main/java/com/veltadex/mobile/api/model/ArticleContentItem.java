/*
 * Gson model for one block of article content: its type, tag, attrs, an audio string, and lists of
 * image and text items. The copy constructor gives the new block its own two lists and its own
 * attrs object, while the list elements stay shared with the source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章内容项
 */
public class ArticleContentItem {

    @SerializedName("attrs")
    private ArticleContentAttrsItem attrs;

    @SerializedName("audio")
    private String audio;

    @SerializedName("images")
    private List<ArticleContentImageItem> images;

    @SerializedName("tag")
    private String tag;

    @SerializedName("text")
    private List<ArticleContentTextItem> text;

    @SerializedName("type")
    private String type;

    public ArticleContentItem() {
    }

    public ArticleContentItem(ArticleContentItem other) {
        // Delegates to ArticleContentAttrsItem's copy constructor, so attrs in the copy is a new
        // object, not the source's reference.
        this.attrs = new ArticleContentAttrsItem(other.getAttrs());
        this.audio = other.getAudio();
        // Both list copies need non-null source lists, as the ArrayList copy constructor throws
        // NullPointerException on null; the elements are shared, not cloned.
        this.images = new ArrayList<>(other.getImages());
        this.tag = other.getTag();
        this.text = new ArrayList<>(other.getText());
        this.type = other.getType();
    }

    public ArticleContentAttrsItem getAttrs() {
        return attrs;
    }

    public void setAttrs(ArticleContentAttrsItem attrs) {
        this.attrs = attrs;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public List<ArticleContentImageItem> getImages() {
        return images;
    }

    public void setImages(List<ArticleContentImageItem> images) {
        this.images = images;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<ArticleContentTextItem> getText() {
        return text;
    }

    public void setText(List<ArticleContentTextItem> text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
