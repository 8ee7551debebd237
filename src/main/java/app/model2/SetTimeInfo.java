/*
 * Decoded body with a single set_time number.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SetTimeInfo {
    @SerializedName("set_time") private Integer setTime;

    public Integer getSetTime() {
        return setTime;
    }
}
