/*
 * Drives the JPush SDK behind PushProvider. initialize configures and starts it, and tag and alias
 * calls forward to JPushInterface, with a random sequence number labelling alias and tag-clear
 * requests. sendPayload turns a received NotificationMessage carrying a "url" extra into a deep
 * link plus a tracked click, and any other payload opens mainFragment.
 */
package app.push

import android.content.Context
import androidx.navigation.NavDeepLinkBuilder
import app.util.Logger
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import kotlin.random.Random

class JPushProvider : PushProvider {

    /**
     * Random for each instance; resetSequence draws a new one for later requests.
     */
    private var sequence:Int = Random.nextInt()

    override fun setTags(context: Context, tags: Set<String>) {
        // Tags that JPush rejects are dropped here, and both the input set and the filtered set
        // are logged.
        val validTags: MutableSet<String> = JPushInterface.filterValidTags(tags)
        Logger.debug("set push tags $tags, filtered $validTags")
        JPushInterface.setTags(context, validTags) { code, alias, tagSet ->
            onTagsResult(code, alias, tagSet)
        }
    }

    override fun clearTags(context: Context) {
        JPushInterface.cleanTags(context, sequence)
    }

    override fun initialize(context: Context) {
        JPushInterface.setDebugMode(false)
        // Collection consent is granted before JPushInterface.init runs.
        JCollectionAuth.setAuth(context, true)
        JPushInterface.init(context)

        // Sequence numbers 0 and 1 label these queries; their results arrive asynchronously from
        // the SDK, not as return values.
        JPushInterface.getAlias(context, 0)
        JPushInterface.getAllTags(context, 1)

        JPushInterface.setDefaultPushNotificationBuilder(BasicPushNotificationBuilder(context).apply {
            statusBarDrawable = R.drawable.ic_notification
        })
    }

    override fun setAlias(context: Context, alias: String) {
        JPushInterface.setAlias(context, sequence, alias)
    }

    override fun clearAlias(context: Context) {
        JPushInterface.deleteAlias(context, sequence)
    }

    private fun onTagsResult(code: Int, alias: String?, tags: Set<String?>?) {

    }

    override fun <T> sendPayload(context: Context, payload: T) {
        if (payload is NotificationMessage) {
            Logger.debug("Notification received with extras: ${payload.notificationExtras}")

            val extras = payload.notificationExtras
            try {
                // Extras must parse to a JSON object carrying "url". Any exception here is
                // logged and dropped, so nothing opens and no click is tracked.
                val extrasJson = JsonParser().parse(extras).asJsonObject
                if (extrasJson.has("url")) {
                    // For extras {"url":"home"} this yields "home". The deep-link intent is sent
                    // first, and the click is tracked after it.
                    val url = extrasJson.get("url")?.asString ?: ""
                    DeepLinkNavigator
                        .buildPendingIntent(context, url, extrasJson)
                        .send()

                    PushManager.trackNotificationClick(context, url, extrasJson)
                }
            } catch (e: Exception) {
                Logger.debug("Failed to handle notification with extras $extras: $e")
            }
        } else {
            // Payloads that are not a NotificationMessage have their content ignored and open
            // mainFragment in the home graph.
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.home_nav_graph)
                .setDestination(R.id.mainFragment)
                .createPendingIntent()
                .send()
        }
    }

    fun resetSequence() {
        sequence = Random.nextInt()
    }
}
