/*
 * Pairs an option_id String with a choose Boolean for Gson. Both values are immutable, so the copy
 * constructor gets an independent copy just by sharing the references.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class OptionChoiceItem {

    /**
     * As a boxed Boolean, this has three distinct states: null, true and false.
     */
    @SerializedName("choose")
    private Boolean choose;

    @SerializedName("option_id")
    private String optionId;

    public OptionChoiceItem() {
    }

    public OptionChoiceItem(OptionChoiceItem optionChoiceItem) {
        this.choose = optionChoiceItem.getChoose();
        this.optionId = optionChoiceItem.getOptionId();
    }

    public Boolean getChoose() {
        return choose;
    }

    public void setChoose(Boolean choose) {
        this.choose = choose;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
