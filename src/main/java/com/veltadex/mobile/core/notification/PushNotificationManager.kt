/*
 * Routes push traffic through one PushProvider chosen at startup, and turns what that provider
 * returns into posted notifications and analytics events. initPushService must run first: it picks
 * the provider and initialises it, after which registerPushTagsAndAlias sends the user alias and
 * version tags. Incoming custom messages go to the provider's handlePushMessage. The PushMessage
 * it returns is built into a notification on an IO thread, fetching the large icon if there is
 * one, and posted from the main thread. Tapped notifications carry a message id and a JSON payload
 * in intent extras, which checkOnNotificationClicked and tryGetPushType read, while
 * analysisNotification maps a tapped URL to click_notification events.
 */
package com.veltadex.mobile.core.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import cn.jpush.android.api.JPushInterface

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.model.Notification
import com.orhanobut.logger.Logger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.random.Random

object PushNotificationManager {

    /**
     * Intent extra keys: the message id, which is reported to JPush when a notification is opened,
     * and the JSON payload string holding fields such as push_type.
     */
    const val KEY_MESSAGE_ID = "key_message_id"
    const val KEY_MESSAGE_PAYLOAD = "key_message_payload"

    /**
     * Set only by initPushService. Reading it before then throws unless the caller first checks
     * isInitialized, as registerPushTagsAndAlias and checkOnNotificationClicked do.
     */
    lateinit var pushProvider: PushProvider
        private set

    fun initPushService(context: Context) {
        // The Huawei provider is used whenever the device supports it; every other device gets
        // JPush.
        pushProvider = if (HuaweiPushProvider.isDeviceSupported()) {
            Logger.d("Init HMS Push provider")
            HuaweiPushProvider()
        } else {
            Logger.d("Init JPush provider")
            JpushProvider()
        }
        pushProvider.init(context)
    }

    /**
     * With no context there is nothing to query, so the answer defaults to true.
     */
    fun areNotificationsEnabled(context: Context?): Boolean =
            context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: true

    /**
     * Builds the tag set: always "all", plus the version name with dashes turned into underscores,
     * e.g. "2.3.0-beta" gives {"all", "2.3.0_beta"}; a null versionName adds nothing.
     */
    private fun getPushTags(context: Context): Set<String> {
        val tags = mutableSetOf<String>()
        tags += "all"
        // app version name, with '-' replaced
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
                ?.let { tags += it.replace("-", "_") }
        return tags.toSet()
    }

    /**
     * The alias is the stored "uid" string; a missing value yields an empty string, which
     * registerPushTagsAndAlias treats as blank.
     */
    private fun getPushAlias(context: Context) =
            context.sharedPreference().getString("uid", "") ?: ""

    /**
     * Does nothing until initPushService has run. A blank alias clears the provider's alias
     * instead of setting an empty one.
     */
    fun registerPushTagsAndAlias(context: Context) {
        if (!::pushProvider.isInitialized) return
        val alias = getPushAlias(context)
        val tags = getPushTags(context)
        // JPush gets nextRequestId() before its alias and tag calls.
        if (pushProvider is JpushProvider) {
            (pushProvider as? JpushProvider)?.nextRequestId()
        }
        if (alias.isBlank()) {
            pushProvider.clearPushAlias(context)
        } else {
            pushProvider.setPushAlias(context, alias)
        }
        if (tags.isEmpty()) {
            pushProvider.clearPushTags(context)
        } else {
            pushProvider.setPushTags(context, tags)
        }
    }

    fun clearBadge(context: Context) {
    }

    /**
     * Relies on initPushService having run, since pushProvider is read here without an
     * isInitialized check.
     */
    fun <T> onReceivePushMessage(context: Context?, payload: T) {  // 自定义消息（透传）
        context ?: return
        pushProvider.handlePushMessage(context, payload).let {  // 负责创建通知消息
            val notificationObservable = Single
                    .create<android.app.Notification> { emitter ->
                        var largeIcon: Bitmap? = null
                        // This block runs on the IO scheduler, so the blocking Glide future.get()
                        // does not stall the main thread. Any load failure is caught and the
                        // notification is built without a large icon.
                        if (it.largeIconUrl != null) {
                            try {
                                val future = GlideApp.with(context)
                                        .asBitmap()
                                        .load(it.largeIconUrl)
                                        .submit()
                                largeIcon = future.get()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Uses the app's default channel id; auto-cancel removes the notification
                        // once it is tapped.
                        emitter.onSuccess(
                                NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                                        .setAutoCancel(true)
                                        .setSmallIcon(R.drawable.ic_notification)
                                        .setContentTitle(it.title)
                                        .setContentText(it.message)
                                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                        .setContentIntent(it.pendingIntent)
                                        .apply {
                                            if (largeIcon != null) setLargeIcon(largeIcon)
                                        }.build()
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // Each post uses a random id, so a new notification normally does not replace an
            // earlier one, which notify would do with a repeated id.
            notificationObservable.subscribeSingle(
                    { notification ->
                        NotificationManagerCompat.from(context).notify(Random.nextInt(), notification)
                    }, {})
        }
    }

    /**
     * Delegates straight to the provider, so a PendingIntent.CanceledException raised there
     * reaches the caller. A null context returns before the provider is touched.
     */
    @Throws(PendingIntent.CanceledException::class)
    fun <T> onReceiveNotificationMessage(context: Context?, payload: T) { // 系统消息（通知响应）
        context ?: return
        pushProvider.handleNotificationMessage(context, payload)
    }

    fun checkOnNotificationClicked(context: Context, intent: Intent?) {
        intent ?: return
        if (!::pushProvider.isInitialized) return
        // Open reports go to JPush only when JPush is the active provider and the intent carries a
        // non-blank message id.
        val messageId = intent.getStringExtra(KEY_MESSAGE_ID)
        if (pushProvider is JpushProvider && !messageId.isNullOrBlank()) {
            JPushInterface.reportNotificationOpened(context, messageId)
        }
        // Invalid JSON, a payload that is not an object, or a missing url or push_type field all
        // end in the catch and are ignored.
        intent.getStringExtra(KEY_MESSAGE_PAYLOAD)?.let {
            try {
                val asJsonObject = JsonParser()
                        .parse(it)
                        .asJsonObject
                val url = asJsonObject.get("url").asString
                val pushType = asJsonObject.get("push_type").asString
            } catch (e: Exception) {
                // parse error
            }
        }
    }

    /**
     * Returns the payload's push_type string, or null when the intent or extra is absent, the JSON
     * is invalid or not an object, or the key is missing (get returns null and asString throws
     * inside the try).
     */
    fun tryGetPushType(intent: Intent?) =
            intent?.getStringExtra(KEY_MESSAGE_PAYLOAD)?.let {
                try {
                    val asJsonObject = JsonParser()
                            .parse(it)
                            .asJsonObject
                    asJsonObject.get("push_type").asString
                } catch (e: Exception) {
                    null
                }
            }

    /**
     * Checks the URL against five patterns independently, so each pattern that matches logs its
     * own click_notification event, and a URL matching none logs nothing.
     */
    fun analysisNotification(context: Context, url: String, extras: JsonObject) {
        Navigator.ARTICLE_REGEX.matchEntire(url)?.let { matchResult ->
            val articleId = matchResult.groupValues.last()
            // A missing article_type query parameter counts as "article", and only "video"
            // switches the id key to video_id; e.g. "?article_type=video" logs video_id plus
            // manual_notification.
            when (val articleType = Uri.parse(url).getQueryParameter("article_type") ?: "article") {
                "video" ->
                    listOf(
                            "video_id" to articleId,
                            "notification_type" to "manual_notification"  // 带参的统一为 manual_notification 名称
                    )
                else ->
                    listOf(
                            "article_id" to articleId,
                            "notification_type" to "manual_notification"
                    )
            }.let { properties ->
                Analytics.with(context).onEvent("click_notification", properties)
            }
        }

        if (Navigator.NOTIFICATION_REGEX.matchEntire(url) != null) {
            // A missing push_type becomes an empty string. When fromApi yields Unknown the chain
            // stops and no event is logged.
            Notification.Type.fromApi(extras["push_type"]?.asString.orEmpty())
                    .takeIf { it != Notification.Type.Unknown }
                    ?.let { type ->
                        listOf(
                                "notification_type" to type.toAnalyticsName()
                        )
                    }
                    ?.let { properties ->
                        Analytics.with(context).onEvent("click_notification", properties)
                    }
        }

        Navigator.ANTHOLOGY_REGEX.matchEntire(url)?.let { matchResult ->
            val anthologyId = matchResult.groupValues.last()
            listOf(
                    "subject_id" to anthologyId,
                    "notification_type" to "manual_notification"
            ).let { properties ->
                Analytics.with(context).onEvent("click_notification", properties)
            }
        }

        // Unlike the other patterns, the id here is taken from capture group 2 rather than from
        // the last group.
        Navigator.ACTIVITY_REGEX.matchEntire(url)?.let { matchResult ->
            val activityId = matchResult.groupValues[2]
            listOf(
                    "activity_id" to activityId,
                    "notification_type" to "manual_notification"
            ).let { properties ->
                Analytics.with(context).onEvent("click_notification", properties)
            }
        }

        // Source links are tagged renewal_notification, unlike the manual_notification used for
        // articles, anthologies and activities.
        Navigator.SOURCE_REGEX.matchEntire(url)?.let { matchResult ->
            val sourceId = matchResult.groupValues.last()
            listOf(
                    "channel_id" to sourceId,
                    "notification_type" to "renewal_notification"
            ).let { properties ->
                Analytics.with(context).onEvent("click_notification", properties)
            }
        }
    }
}
