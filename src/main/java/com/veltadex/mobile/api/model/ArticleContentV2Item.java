/*
 * Describes one node of an article body as a tree. Gson fills tag, type and text for the node and
 * recurses into children, which use this same type, so a whole body parses in one pass. The copy
 * constructor clones only one level of that tree.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Article body node (content_json_v2): tag, type text|image|video, text, attrs and children.
 */
public class ArticleContentV2Item {
    @SerializedName("tag")
    private String tag;
    @SerializedName("type")
    private String type;
    @SerializedName("text")
    private String text;
    @SerializedName("attrs")
    private ArticleContentAttrsItem attrs;
    @SerializedName("children")
    private List<ArticleContentV2Item> children;

    public ArticleContentV2Item() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ArticleContentV2Item(ArticleContentV2Item other) {
        if (other == null) {
            return;
        }
        this.tag = other.getTag();
        this.type = other.getType();
        this.text = other.getText();
        // attrs is rebuilt through its own copy constructor, so editing the copy's attributes
        // leaves the source node untouched.
        this.attrs = other.getAttrs() == null ? null : new ArticleContentAttrsItem(other.getAttrs());
        // The new list holds the same child instances. Adding or removing children on the copy
        // does not affect the source, but changing a child's fields shows in both trees.
        this.children = other.getChildren() == null ? null : new ArrayList<>(other.getChildren());
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArticleContentAttrsItem getAttrs() {
        return attrs;
    }

    public void setAttrs(ArticleContentAttrsItem attrs) {
        this.attrs = attrs;
    }

    public List<ArticleContentV2Item> getChildren() {
        return children;
    }

    public void setChildren(List<ArticleContentV2Item> children) {
        this.children = children;
    }
}
