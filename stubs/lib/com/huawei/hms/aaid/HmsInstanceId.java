// Stand-in for Huawei HMS Push and AGConnect, which no registry here serves (plain stand-in: it
// keeps the topics on the device and contacts no push service; HMS Core is never present).
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** A push token comes only from HMS Core, which is not on this device. */
    public String getToken(String appId, String scope) throws Exception {
        throw new Exception("HMS Core is not available: no push token for " + appId + "/" + scope);
    }

    public void deleteToken(String appId, String scope) throws Exception {
        throw new Exception("HMS Core is not available: no push token for " + appId + "/" + scope);
    }
}
