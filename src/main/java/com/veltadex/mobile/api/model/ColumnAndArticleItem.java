/*
 * Pairs a column's own fields with a nested ColumnItem and a list of article summaries, all filled
 * by Gson from the annotated keys. Copying builds a new ColumnItem through that class's copy
 * constructor, which copies five immutable values, so the column part is independent. The article
 * list is new, but its SimpleArticleItem elements are shared.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Column with a few of its articles, as in home-page slots and column lists.
 */
public class ColumnAndArticleItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("cover_image")
    private String coverImage;
    @SerializedName("introduction")
    private String introduction;
    @SerializedName("article_count")
    private Integer articleCount;
    /**
     * Kept as received; this class neither sorts by this value nor checks it.
     */
    @SerializedName("position")
    private Integer position;
    @SerializedName("column")
    private ColumnItem column;
    @SerializedName("rand_articles")
    private List<SimpleArticleItem> randArticles;

    public ColumnAndArticleItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ColumnAndArticleItem(ColumnAndArticleItem other) {
        if (other == null) {
            return;
        }
        this.id = other.getId();
        this.name = other.getName();
        this.coverImage = other.getCoverImage();
        this.introduction = other.getIntroduction();
        this.articleCount = other.getArticleCount();
        this.position = other.getPosition();
        // Example: if the source's column has id 7, the copy gets its own ColumnItem with id 7,
        // and calling setName on one afterwards leaves the other unchanged. A null column stays
        // null.
        this.column = other.getColumn() == null ? null : new ColumnItem(other.getColumn());
        // Adding or removing articles on the copy leaves the source's list alone, but a change
        // made to a SimpleArticleItem inside the list is seen through both items.
        this.randArticles = other.getRandArticles() == null ? null : new ArrayList<>(other.getRandArticles());
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(Integer articleCount) {
        this.articleCount = articleCount;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public ColumnItem getColumn() {
        return column;
    }

    public void setColumn(ColumnItem column) {
        this.column = column;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object;
     * setRandArticles likewise keeps the caller's list without copying it.
     */
    public List<SimpleArticleItem> getRandArticles() {
        return randArticles;
    }

    public void setRandArticles(List<SimpleArticleItem> randArticles) {
        this.randArticles = randArticles;
    }
}
