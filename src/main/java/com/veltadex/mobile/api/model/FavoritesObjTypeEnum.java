/*
 * A plain class, not a Java enum. It holds obj_type as a free String, and nothing here restricts
 * it to a fixed set of values.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class FavoritesObjTypeEnum {

    @SerializedName("obj_type")
    private String objType;

    public FavoritesObjTypeEnum() {
    }

    public FavoritesObjTypeEnum(FavoritesObjTypeEnum obj) {
        this.objType = obj.getObjType();
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

}
