/*
 * Holds one page of article search results as Gson reads it: ok, a list of SearchArticleResult,
 * sid and total, each left null when the JSON omits it.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResult {
	
	@SerializedName("ok")
	private Boolean ok;
	
	@SerializedName("results")
	private List<SearchArticleResult> results;
	
	@SerializedName("sid")
	private String sid;
	
	@SerializedName("total")
	private Integer total;

	public SearchResult() {}
	
	public SearchResult(SearchResult instance) {
		this.ok = instance.getOk();
		// The copied list is independent in membership only, because its SearchArticleResult
		// elements are shared. A null results list throws NullPointerException in the ArrayList
		// constructor.
		this.results = new ArrayList<SearchArticleResult>(instance.getResults());
		this.sid = instance.getSid();
		this.total = instance.getTotal();
	}
	
	public Boolean getOk() {
		return ok;
	}

	public void setOk(Boolean ok) {
		this.ok = ok;
	}

	public List<SearchArticleResult> getResults() {
		return results;
	}

	public void setResults(List<SearchArticleResult> results) {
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
