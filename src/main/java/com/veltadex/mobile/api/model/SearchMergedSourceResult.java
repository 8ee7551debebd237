/*
 * Wraps one page of merged source search results as Gson reads it: an ok flag, the result list, an
 * sid string and a total, each null when its key is missing.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchMergedSourceResult {
	
	@SerializedName("ok")
	private Boolean ok;
	
	@SerializedName("results")
	private List<SearchMergedSourceField> results;
	
	@SerializedName("sid")
	private String sid;
	
	@SerializedName("total")
	private Integer total;

	public SearchMergedSourceResult() {}
	
	public SearchMergedSourceResult(SearchMergedSourceResult instance) {
		this.ok = instance.getOk();
		// Builds a new ArrayList, so adding to or removing from one object's list leaves the
		// other's alone, although the SearchMergedSourceField elements stay shared. results must
		// be non-null, or the ArrayList constructor throws NullPointerException.
		this.results = new ArrayList<SearchMergedSourceField>(instance.getResults());
		this.sid = instance.getSid();
		this.total = instance.getTotal();
	}
	
	public Boolean getOk() {
		return ok;
	}

	public void setOk(Boolean ok) {
		this.ok = ok;
	}

	public List<SearchMergedSourceField> getResults() {
		return results;
	}

	public void setResults(List<SearchMergedSourceField> results) {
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
