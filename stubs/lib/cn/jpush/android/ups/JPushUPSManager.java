// Stand-in for the JPush/JCore push SDK, which no registry here serves (plain stand-in: it keeps
// the alias, tags and settings the app hands it on the device and contacts no push service).
package cn.jpush.android.ups;

import android.content.Context;

public final class JPushUPSManager {

    /** Return code of a registration that found no push service. */
    public static final int NO_SERVICE = -1;

    private JPushUPSManager() {
    }

    /** No push service runs here, so the registration ends at once without a token. */
    public static void registerToken(Context context, String appId, String appKey, String registrationToken,
            UPSRegisterCallBack callback) {
        if (callback != null) {
            callback.onResult(new TokenResult(null, NO_SERVICE));
        }
    }
}
