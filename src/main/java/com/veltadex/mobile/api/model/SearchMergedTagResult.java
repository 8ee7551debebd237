/*
 * Wraps one page of merged tag search results from Gson: an ok flag, a list of
 * SearchMergedTagField, an sid string and a total, each null when absent from the JSON.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchMergedTagResult {
	
	@SerializedName("ok")
	private Boolean ok;
	
	@SerializedName("results")
	private List<SearchMergedTagField> results;
	
	@SerializedName("sid")
	private String sid;
	
	@SerializedName("total")
	private Integer total;

	public SearchMergedTagResult() {}
	
	public SearchMergedTagResult(SearchMergedTagResult instance) {
		this.ok = instance.getOk();
		// New list with the same element references: changes to the list's membership stay
		// separate, changes inside an element do not. A null results list makes this throw
		// NullPointerException.
		this.results = new ArrayList<SearchMergedTagField>(instance.getResults());
		this.sid = instance.getSid();
		this.total = instance.getTotal();
	}
	
	public Boolean getOk() {
		return ok;
	}

	public void setOk(Boolean ok) {
		this.ok = ok;
	}

	public List<SearchMergedTagField> getResults() {
		return results;
	}

	/**
	 * Stores the caller's list itself without copying, so later changes to that list show through
	 * getResults.
	 */
	public void setResults(List<SearchMergedTagField> results) {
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
