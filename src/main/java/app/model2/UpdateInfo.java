/*
 * App update check decoded by Gson: a description, a target version string and a force flag.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UpdateInfo {
    @SerializedName("description") private String description;
    /**
     * The JSON key is is_force_update. isForceUpdate returns a boxed Boolean that is null when the
     * key is missing.
     */
    @SerializedName("is_force_update") private Boolean forceUpdate;
    @SerializedName("update_version") private String updateVersion;

    public String getDescription() {
        return description;
    }

    public Boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }
}
