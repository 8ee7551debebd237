/*
 * Holds two string lists from the response, under the default_word and recommendation keys, as
 * Gson fills them.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchWordsResponse {
	
	@SerializedName("default_word")
	private List<String> defaultWord;
	
	@SerializedName("recommendation")
	private List<String> recommendation;

	public SearchWordsResponse() {}
	
	/**
	 * Both lists are copied into new ArrayLists. The strings are immutable, so the copy is fully
	 * independent, but either list being null throws NullPointerException.
	 */
	public SearchWordsResponse(SearchWordsResponse instance) {
		this.defaultWord = new ArrayList<String>(instance.getDefaultWord());
		this.recommendation = new ArrayList<String>(instance.getRecommendation());
	}
	
	public List<String> getDefaultWord() {
		return defaultWord;
	}

	public void setDefaultWord(List<String> defaultWord) {
		this.defaultWord = defaultWord;
	}

	public List<String> getRecommendation() {
		return recommendation;
	}

	public void setRecommendation(List<String> recommendation) {
		this.recommendation = recommendation;
	}

}
