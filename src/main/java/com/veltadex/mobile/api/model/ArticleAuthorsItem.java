/*
 * Gson model wrapping the list of ArticleLibItem entries read from the JSON key "authors".
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章作者列表
 */
public class ArticleAuthorsItem {

    @SerializedName("authors")
    private List<ArticleLibItem> authors;

    public ArticleAuthorsItem() {
    }

    public ArticleAuthorsItem(ArticleAuthorsItem other) {
        // Needs a non-null source list, as new ArrayList<>(null) throws NullPointerException; the
        // copy holds the same element objects as the source.
        this.authors = new ArrayList<>(other.getAuthors());
    }

    public List<ArticleLibItem> getAuthors() {
        return authors;
    }

    public void setAuthors(List<ArticleLibItem> authors) {
        this.authors = authors;
    }
}
