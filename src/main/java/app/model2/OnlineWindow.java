package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson binds an online and an offline time, both as raw strings; nothing here parses or compares
 * them.
 */
public class OnlineWindow {
    @SerializedName("offline_at")
    private String offlineAt;
    @SerializedName("online_at")
    private String onlineAt;

    public String getOfflineAt() { return offlineAt; }
    public String getOnlineAt() { return onlineAt; }
}
