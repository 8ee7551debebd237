/*
 * Holds the position_type string that is nested inside LaunchImageItem. The copy constructor
 * shares the String, and nothing here limits which values it may take.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class PositionItem {

    @SerializedName("position_type")
    private String positionType;

    public PositionItem() {
    }

    public PositionItem(PositionItem positionItem) {
        this.positionType = positionItem.getPositionType();
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }
}
