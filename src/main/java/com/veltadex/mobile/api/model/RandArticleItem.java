/*
 * Holds only the rand_articles list of SimpleArticleItem entries.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RandArticleItem {

    @SerializedName("rand_articles")
    private List<SimpleArticleItem> randArticles;

    public RandArticleItem() {
    }

    /**
     * Copies the list into a new ArrayList that still shares the SimpleArticleItem elements, and
     * throws NullPointerException when the source list is null.
     */
    public RandArticleItem(RandArticleItem randArticleItem) {
        this.randArticles = new ArrayList<>(randArticleItem.getRandArticles());
    }

    public List<SimpleArticleItem> getRandArticles() {
        return randArticles;
    }

    public void setRandArticles(List<SimpleArticleItem> randArticles) {
        this.randArticles = randArticles;
    }
}
