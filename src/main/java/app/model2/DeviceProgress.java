package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds a device id and a progress string; only the device id has accessors.
 */
public class DeviceProgress {
    @SerializedName("device_id")
    private String deviceId;
    /**
     * Has neither getter nor setter, so only Gson's reflection reads or writes it.
     */
    @SerializedName("progress")
    private String progress;

    public void setDeviceId(String v) { deviceId = v; }

    public String getDeviceId() {
        return deviceId;
    }
}
