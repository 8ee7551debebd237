package app.model2;

import json.JsonKey;

/**
 * Write-only request body: the token can be set but not read back.
 */
public class PushTokenRequest {
    @JsonKey("hw_push_token")
    private String hwPushToken;

    public void setHwPushToken(String hwPushToken) {
        this.hwPushToken = hwPushToken;
    }
}
