/*
 * Handles a new Huawei push token by logging it and storing it on the push provider when that
 * provider is Huawei's. It then refreshes subscriptions.
 */
package com.veltadex.mobile.core.notification

import com.huawei.hms.push.HmsMessageService
import app.util.Logger
import app.push.HuaweiPushProvider
import app.push.PushManager

class HMSPushReceiver: HmsMessageService() {

    override fun onNewToken(token: String?) {
        Logger.log("HMS Push Token: $token")
        super.onNewToken(token)

        PushManager.provider.let {
            if (it is HuaweiPushProvider) {
                it.token = token
            }
        }
        // This runs for every new token, even when the current provider is not Huawei's.
        PushManager.updateSubscriptions(this)
    }

}
