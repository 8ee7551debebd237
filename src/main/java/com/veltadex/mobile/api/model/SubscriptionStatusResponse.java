/*
 * Holds the single is_subscribed flag from a subscription status response. It is null when Gson
 * finds no such key.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionStatusResponse {
	
	@SerializedName("is_subscribed")
	private Boolean isSubscribed;

	public SubscriptionStatusResponse() {}
	
	/**
	 * A null instance throws NullPointerException. Otherwise the immutable Boolean is shared.
	 */
	public SubscriptionStatusResponse(SubscriptionStatusResponse instance) {
		this.isSubscribed = instance.getIsSubscribed();
	}
	
	public Boolean getIsSubscribed() {
		return isSubscribed;
	}

	public void setIsSubscribed(Boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

}
