/*
 * Receives the signing values the server returns for setting up the WeChat JS-SDK: app id,
 * timestamp, nonce and signature. Gson fills these string fields from snake_case JSON keys. The
 * copy constructor lets a holder pass out an instance that others can change.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat JS-SDK configuration.
 */
public class WeixinConfig {
    @SerializedName("app_id")
    private String appId;
    /**
     * The timestamp is typed as String; Gson's string adapter also accepts a JSON number here and
     * keeps its text, so either form from the server is read.
     */
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("nonce_str")
    private String nonceStr;
    @SerializedName("signature")
    private String signature;

    public WeixinConfig() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public WeixinConfig(WeixinConfig other) {
        // A null source gives an instance whose four fields are all null.
        if (other == null) {
            return;
        }
        this.appId = other.getAppId();
        this.timestamp = other.getTimestamp();
        this.nonceStr = other.getNonceStr();
        this.signature = other.getSignature();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
