/*
 * Carries one bank_id Integer for Gson, null until it is set or read from JSON. The copy
 * constructor shares that immutable value.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class PapersRequestsItem {

    @SerializedName("bank_id")
    private Integer bankId;

    public PapersRequestsItem() {
    }

    public PapersRequestsItem(PapersRequestsItem papersRequestsItem) {
        this.bankId = papersRequestsItem.getBankId();
    }

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }
}
