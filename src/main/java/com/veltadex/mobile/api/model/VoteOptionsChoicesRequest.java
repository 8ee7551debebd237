/*
 * Request body carrying the list of chosen vote options, which Gson maps to the choices key.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VoteOptionsChoicesRequest {

    @SerializedName("choices")
    private List<OptionChoiceItem> choices;
    

    public VoteOptionsChoicesRequest() {
    }

    /**
     * Builds a new list with the same OptionChoiceItem objects; other.getChoices() must be
     * non-null for ArrayList's copy constructor.
     */
    public VoteOptionsChoicesRequest(VoteOptionsChoicesRequest other) {
        this.choices = new ArrayList<>(other.getChoices());
    }

    public List<OptionChoiceItem> getChoices() {
        return this.choices;
    }

    public void setChoices(List<OptionChoiceItem> choices) {
        this.choices = choices;
    }

}
