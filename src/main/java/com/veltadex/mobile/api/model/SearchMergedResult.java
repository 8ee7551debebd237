/*
 * Holds one set of merged search results as Gson decodes it: an ok flag, a list of hits, a sid
 * string and a total count.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchMergedResult {
    @SerializedName("ok")
    private Boolean ok;
    @SerializedName("results")
    private List<SearchMergedArticleResult> results;
    @SerializedName("sid")
    private String sid;
    /**
     * Decoded from its own key; it is not derived from results, so it can differ from
     * results.size().
     */
    @SerializedName("total")
    private Integer total;

    public SearchMergedResult() {
    }

    public SearchMergedResult(SearchMergedResult instance) {
        this.ok = instance.getOk();
        // instance and its results list must be non-null; the new ArrayList shares the same
        // SearchMergedArticleResult elements as the source.
        this.results = new ArrayList<>(instance.getResults());
        this.sid = instance.getSid();
        this.total = instance.getTotal();
    }

    public Boolean getOk() {
        return ok;
    }

    public void setOk(Boolean ok) {
        this.ok = ok;
    }

    public List<SearchMergedArticleResult> getResults() {
        return results;
    }

    public void setResults(List<SearchMergedArticleResult> results) {
        this.results = results;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
