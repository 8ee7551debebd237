package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST shares.
 */
public class ShareResponse {
    @SerializedName("ok")
    private Boolean ok;
    @SerializedName("share_id")
    private Integer shareId;
    @SerializedName("share_type")
    private String shareType;

    public ShareResponse() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ShareResponse(ShareResponse other) {
        if (other == null) {
            return;
        }
        this.ok = other.getOk();
        this.shareId = other.getShareId();
        this.shareType = other.getShareType();
    }

    public Boolean getOk() {
        return ok;
    }

    public void setOk(Boolean ok) {
        this.ok = ok;
    }

    public Integer getShareId() {
        return shareId;
    }

    public void setShareId(Integer shareId) {
        this.shareId = shareId;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
