/*
 * Carries the vote option id attached to an activity reply, bound by Gson to option_id. The copy
 * constructor copies that one immutable string, and a null source throws NullPointerException.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 活动回复额外信息
 */

public class ActivityReplyExtra {

    /**
     * 投票选项Id
     */
    @SerializedName("option_id")
    private String optionId = null;

    public ActivityReplyExtra() {}

    public ActivityReplyExtra(ActivityReplyExtra extra) {
        optionId = extra.getOptionId();
    }

    /**
     * Get optionId
     * @return optionId
     **/
    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

}
