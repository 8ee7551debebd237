/*
 * Carries a recommendation list and an is_eighteen_forbidden flag, as Gson maps them from the
 * response keys.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendationResponse {
	
	@SerializedName("is_eighteen_forbidden")
	private Boolean isEighteenForbidden;
	
	@SerializedName("recommendations")
	private List<SearchRecommendationItem> recommendations;

	public SearchRecommendationResponse() {}
	
	public SearchRecommendationResponse(SearchRecommendationResponse instance) {
		this.isEighteenForbidden = instance.getIsEighteenForbidden();
		// Copies the list into a new ArrayList whose elements are the same
		// SearchRecommendationItem objects. recommendations must be non-null here, or the
		// ArrayList constructor throws NullPointerException.
		this.recommendations = new ArrayList<SearchRecommendationItem>(instance.getRecommendations());
	}
	
	public Boolean getIsEighteenForbidden() {
		return isEighteenForbidden;
	}

	public void setIsEighteenForbidden(Boolean isEighteenForbidden) {
		this.isEighteenForbidden = isEighteenForbidden;
	}

	public List<SearchRecommendationItem> getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(List<SearchRecommendationItem> recommendations) {
		this.recommendations = recommendations;
	}

}
