/*
 * Wraps Huawei's HMS push SDK behind PushProvider. initialize reads the app id from the AGConnect
 * config, fetches the HMS token in a background coroutine, stores it in token and then asks
 * PushManager to refresh subscriptions. Tags become HMS topic subscriptions, and setAlias ignores
 * the alias and uploads the stored token for the logged-in user.
 */
package app.push

import android.content.Context
import api.PushTokenApi
import app.model2.PushTokenRequest
import com.veltadex.mobile.api.ApiClient
import app.util.Logger
import app.repository.UserRepository
import com.veltadex.mobile.util.GKOSUtil
import com.veltadex.mobile.core.api.subscribeSingle
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 华为推送 SDK 封装版本
 */
class HuaweiPushProvider : PushProvider {
    companion object {
        /**
         * True when GKOSUtil.getRomVersion() reports 11 or higher.
         */
        fun isVersionSupported(): Boolean = GKOSUtil.getRomVersion() >= 11
    }

    private lateinit var appId: String
    /**
     * Null until the coroutine in initialize succeeds, and it stays null if the token request
     * throws; setAlias skips the upload while it is null or blank.
     */
    var token: String? = null


    override fun setTags(context: Context, tags: Set<String>) {
        try {
            val instance = HmsMessaging.getInstance(context)
            tags.forEach {
                instance.subscribe(it)
            }
            // The version literal is tested for "dev", and "2.0.20" has none, so the else branch
            // runs and the "test" topic is unsubscribed.
            if ("2.0.20".contains("dev")) {
                instance.subscribe("test")
            } else {
                instance.unsubscribe("test")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun clearTags(context: Context) {
        try {
            val instance = HmsMessaging.getInstance(context)
            // Only the "all" and "test" topics are removed here; other topics subscribed by
            // setTags are not touched.
            instance.unsubscribe("all")
            instance.unsubscribe("test")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun <T> sendPayload(context: Context, payload: T) {
    }

    override fun initialize(context: Context) {
        appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val instance = HmsInstanceId.getInstance(context)
                // Runs on Dispatchers.IO, not the caller's thread. The token is stored before
                // updateSubscriptions is called.
                token = instance.getToken(appId, "HCM")
                Logger.debug("HMS Push Token: $token")

                PushManager.updateSubscriptions(context)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun setAlias(context: Context, alias: String) {
        // alias not available
        if (UserRepository.hasToken && !token.isNullOrBlank()) {
            // sync push token
            ApiClient.getInstance().create(PushTokenApi::class.java)
                .updatePushToken(null, UserRepository.token, PushTokenRequest().apply {
                    setHwPushToken(token)
                })
                .subscribeSingle({

                }, {

                })
        }
    }

    override fun clearAlias(context: Context) {
    }
}
