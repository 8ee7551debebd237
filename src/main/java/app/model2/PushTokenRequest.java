/*
 * Carries one push token string, which the caller sets and Gson writes or reads under the
 * "hw_push_token" key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest {
    @SerializedName("hw_push_token")
    private String hwPushToken;

    public void setHwPushToken(String hwPushToken) {
        this.hwPushToken = hwPushToken;
    }

    public String getHwPushToken() {
        return hwPushToken;
    }
}
