/*
 * Gson-mapped wrapper that holds one statistics object under the JSON key "statistics". Its copy
 * constructor builds a new ArticleStatistics from the source's object instead of sharing the
 * reference.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ArticleStatisticsItem {

    @SerializedName("statistics")
    private ArticleStatistics statistics;

    public ArticleStatisticsItem() {
    }

    public ArticleStatisticsItem(ArticleStatisticsItem obj) {
        this.statistics = new ArticleStatistics(obj.getStatistics());
    }

    public ArticleStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(ArticleStatistics statistics) {
        this.statistics = statistics;
    }

}
