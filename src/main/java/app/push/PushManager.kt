/*
 * Chooses one push provider at startup, HMS where supported and JPush otherwise, and routes later
 * calls through it. init must run first. updateSubscriptions checks for that and returns quietly,
 * but deliver reads provider directly and would throw UninitializedPropertyAccessException.
 * trackNotificationClick reuses DeepLinkNavigator's public patterns to log one click event for
 * each kind of link that matches.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import com.google.gson.JsonObject
import app.model.Notification.NotificationType
import com.veltadex.mobile.ui.base.getDefaultPreferences
import app.util.Logger
import com.veltadex.mobile.core.analytics.Analytics

/**
 * 推送管理器，负责通道选择以及标签与别名的同步。
 */
object PushManager {

    lateinit var provider: PushProvider
        private set

    /**
     * Set only after provider.initialize returns, so it stays false if initialization throws, even
     * though provider is already assigned.
     */
    private var initialized = false

    fun init(context: Context) {
        provider = if (HuaweiPushProvider.isVersionSupported()) {
            Logger.info("Init HMS Push provider")
            HuaweiPushProvider()
        } else {
            Logger.info("Init JPush provider")
            JPushProvider()
        }
        provider.initialize(context)
        initialized = true
    }

    fun updateSubscriptions(context: Context) {
        if (!::provider.isInitialized) return
        val prefs = context.getDefaultPreferences()
        // A missing or blank uid clears the alias, so a signed-out device keeps no alias.
        val uid = prefs.getString("uid", "") ?: ""
        val tags = buildSubscriptionTags(context)
        (provider as? JPushProvider)?.resetSequence()
        if (uid.isBlank()) {
            provider.clearAlias(context)
        } else {
            provider.setAlias(context, uid)
        }
        if (tags.isEmpty()) {
            provider.clearTags(context)
        } else {
            provider.setTags(context, tags)
        }
    }

    @Throws(PendingIntent.CanceledException::class)
    fun <T> deliver(context: Context?, payload: T) {
        val safeContext = context ?: return
        provider.sendPayload(safeContext, payload)
    }

    fun isInitialized(): Boolean = initialized

    private fun buildSubscriptionTags(context: Context): Set<String> {
        // Always yields all plus the version literal with hyphens turned into underscores, here
        // {all, 2.0.20}.
        val tags = mutableSetOf("all")
        val versionTag = "2.0.20".replace("-", "_")
        tags.add(versionTag)
        return tags.toSet()
    }

    /**
     * Unlike buildPendingIntent, these checks are independent, so a URL fitting several patterns
     * logs one event for each. For .../article/7?article_type=video the event carries video_id=7;
     * any other or missing article_type gives article_id.
     */
    fun trackNotificationClick(context: Context, url: String, extras: JsonObject) {
        DeepLinkNavigator.articlePattern.find(url)?.let {
            val id = it.groupValues.last()
            val uri = Uri.parse(url)
            val articleType = uri.getQueryParameter("article_type") ?: "article"
            val eventParams = mutableListOf<Pair<String, String>>()
            if (articleType == "video") {
                eventParams.add("video_id" to id)
            } else {
                eventParams.add("article_id" to id)
            }
            eventParams.add("notification_type" to "manual_notification")
            Analytics.with(context).onEvent("click_notification", eventParams)
        }
        DeepLinkNavigator.messagesPattern.find(url)?.let {
            val notificationType =
                NotificationType.fromWebName(extras.get("push_type")?.asString ?: "")
            if (notificationType != NotificationType.Unknown) {
                Analytics.with(context)
                    .onEvent("click_notification", listOf("notification_type" to notificationType.toAnalyticsName()))
            }
        }
        DeepLinkNavigator.columnPattern.find(url)?.let {
            val id = it.groupValues.last()
            val eventParams = mutableListOf<Pair<String, String>>()
            eventParams.add("subject_id" to id)
            eventParams.add("notification_type" to "manual_notification")
            Analytics.with(context).onEvent("click_notification", eventParams)
        }
        DeepLinkNavigator.activityPattern.find(url)?.let {
            // Index 2 is used rather than the last group, because the last group of this pattern
            // is the activity_type value.
            val id = it.groupValues[2]
            val eventParams = mutableListOf<Pair<String, String>>()
            eventParams.add("activity_id" to id)
            eventParams.add("notification_type" to "manual_notification")
            Analytics.with(context).onEvent("click_notification", eventParams)
        }
        DeepLinkNavigator.sourcePattern.find(url)?.let {
            val id = it.groupValues.last()
            val eventParams = mutableListOf<Pair<String, String>>()
            eventParams.add("channel_id" to id)
            eventParams.add("notification_type" to "renewal_notification")
            Analytics.with(context).onEvent("click_notification", eventParams)
        }
    }
}
