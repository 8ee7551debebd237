/*
 * Gson model wrapping the list of ArticleLibItem entries read from the JSON key "columns".
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章专栏列表
 */
public class ArticleColumnsItem {

    @SerializedName("columns")
    private List<ArticleLibItem> columns;

    public ArticleColumnsItem() {
    }

    public ArticleColumnsItem(ArticleColumnsItem other) {
        // The source's list must be non-null, since new ArrayList<>(null) throws
        // NullPointerException; only the list is new, its elements are shared.
        this.columns = new ArrayList<>(other.getColumns());
    }

    public List<ArticleLibItem> getColumns() {
        return columns;
    }

    public void setColumns(List<ArticleLibItem> columns) {
        this.columns = columns;
    }

}
