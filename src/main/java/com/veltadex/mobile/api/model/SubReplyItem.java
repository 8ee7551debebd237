/*
 * Wraps the list found under the subreply key; Gson maps each entry to a SubReplyResponse.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubReplyItem {
	
	@SerializedName("subreply")
	private List<SubReplyResponse> subreply;

	public SubReplyItem() {}
	
	public SubReplyItem(SubReplyItem instance) {
		// Copies the list's membership only; the SubReplyResponse elements are shared. A null list
		// throws NullPointerException.
		this.subreply = new ArrayList<SubReplyResponse>(instance.getSubreply());
	}
	
	public List<SubReplyResponse> getSubreply() {
		return subreply;
	}

	public void setSubreply(List<SubReplyResponse> subreply) {
		this.subreply = subreply;
	}

}
