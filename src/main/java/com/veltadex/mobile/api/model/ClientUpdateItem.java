/*
 * Carries the newest client version as Gson maps it: a version string, a description and a force
 * flag, each null when its key is absent.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Newest client version.
 */
public class ClientUpdateItem {
    @SerializedName("update_version")
    private String updateVersion;
    @SerializedName("description")
    private String description;
    /**
     * A null here is not the same as false, and unboxing it directly throws, so callers must
     * handle null explicitly when deciding whether an update is forced.
     */
    @SerializedName("is_force_update")
    private Boolean isForceUpdate;

    public ClientUpdateItem() {
    }

    /**
     * Copy constructor. A null source leaves every field null; nested models are copied, lists
     * become new lists holding the same elements.
     */
    public ClientUpdateItem(ClientUpdateItem other) {
        if (other == null) {
            return;
        }
        // These are three reference assignments to immutable String and Boolean values, so the
        // copy is fully independent of the source.
        this.updateVersion = other.getUpdateVersion();
        this.description = other.getDescription();
        this.isForceUpdate = other.getIsForceUpdate();
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public void setIsForceUpdate(Boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }
}
