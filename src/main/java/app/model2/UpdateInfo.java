package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class UpdateInfo {
    @JsonKey("description") private String description;
    @JsonKey("is_force_update") private Boolean forceUpdate;
    @JsonKey("update_version") private String updateVersion;

    public String getDescription() {
        return description;
    }

    /**
     * Returns null, not false, when the key is missing. Test it with Boolean.TRUE.equals to avoid
     * an unboxing failure.
     */
    public Boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }
}
