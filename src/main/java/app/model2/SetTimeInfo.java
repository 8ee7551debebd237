package app.model2;

import f9.JsonKey;

@SuppressWarnings("unused")
public class SetTimeInfo {
    /**
     * Boxed Integer, so getSetTime returns null when the key is missing.
     */
    @JsonKey("set_time") private Integer setTime;

    public Integer getSetTime() {
        return setTime;
    }
}
