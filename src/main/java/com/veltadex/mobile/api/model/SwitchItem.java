/*
 * Holds one named on/off switch from JSON, with its status and a version string, mapped field by
 * field by Gson through the serialized names; a copy constructor duplicates an instance.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class SwitchItem {

    // 页面名字
    @SerializedName("name")
    private String name;
    
    // 开关状态
    @SerializedName("switch_status")
    private Boolean switchStatus;
    
    // 状态版本号
    @SerializedName("version")
    private String version;
    

    public SwitchItem() {
    }

    /**
     * Copies all three fields; a String and a Boolean are immutable, so the copy shares no mutable
     * state with other.
     */
    public SwitchItem(SwitchItem other) {
        this.name = other.getName();
        this.switchStatus = other.getSwitchStatus();
        this.version = other.getVersion();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public Boolean getSwitchStatus() {
        return this.switchStatus;
    }

    public void setSwitchStatus(Boolean switchStatus) {
        this.switchStatus = switchStatus;
    }
    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
