/*
 * Implements PushProvider on top of JPush. init registers through the UPS manager, queries the
 * current alias and tags, and sets the status-bar icon for default notifications. The alias and
 * tag calls share one random sequence number that stays the same until nextRequestId replaces it.
 * handlePushMessage turns a received Intent into a PushMessage, and handleNotificationMessage acts
 * on a tapped notification by navigating to the "url" in its JSON extras.
 */
package com.veltadex.mobile.core.notification

import android.content.Context
import android.content.Intent

import androidx.navigation.NavDeepLinkBuilder

import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.api.TagAliasCallback
import cn.jpush.android.ups.JPushUPSManager
import cn.jpush.android.ups.UPSRegisterCallBack

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veltadex.mobile.R
import com.orhanobut.logger.Logger

import kotlin.random.Random

class JpushProvider : PushProvider {

  /**
   * The sequence number passed to the alias and tag-clearing calls. It is random for each instance
   * and is reused by every such call until nextRequestId is called.
   */
  private var requestId = Random.nextInt()

  fun nextRequestId() {
    requestId = Random.nextInt()
  }

  override fun init(context: Context) {
    JPushInterface.setDebugMode(false)
    JPushUPSManager.registerToken(context, null, null, null, UPSRegisterCallBack {
      Logger.d(it)
    })
    // The fixed sequence numbers 0 and 1 keep the alias query and the tag query apart from each
    // other.
    JPushInterface.getAlias(context, 0)
    JPushInterface.getAllTags(context, 1)
    val builder = BasicPushNotificationBuilder(context)
    builder.statusBarDrawable = R.drawable.ic_notification
    JPushInterface.setDefaultPushNotificationBuilder(builder)
  }

  override fun disconnect(context: Context) {
    JPushInterface.stopPush(context)
  }

  override fun setPushTags(context: Context, tags: Set<String>) {
    // filterValidTags may drop tags. Logging both sets shows which tags were removed.
    val set = JPushInterface.filterValidTags(tags)
    Logger.d("set push tags $tags, filtered $set")
    // The callback ignores the result code, so a failed tag update goes unnoticed.
    JPushInterface.setTags(context, set, TagAliasCallback { _, _, _ -> })
  }

  override fun setPushAlias(context: Context, alias: String) {
    JPushInterface.setAlias(context, requestId, alias)
  }

  override fun clearPushTags(context: Context) {
    JPushInterface.cleanTags(context, requestId)
  }

  override fun clearPushAlias(context: Context) {
    JPushInterface.deleteAlias(context, requestId)
  }

  override fun <T> handlePushMessage(context: Context, payload: T): PushMessage {
    // Only an Intent payload is parsed. Any other type yields the app name, an empty body and
    // mainFragment.
    return when (payload) {
      is Intent -> {
        innerHandlePushMessage(context, payload)
      }
      else -> PushMessage(
        context.getString(R.string.app_name),
        "",
        NavDeepLinkBuilder(context)
          .setGraph(R.navigation.home_nav_graph)
          .setDestination(R.id.mainFragment)
          .createPendingIntent()
      )
    }
  }

  override fun <T> handleNotificationMessage(context: Context, payload: T) {
    // A NotificationMessage whose extras hold "url" is navigated to and then reported. With no
    // "url", or with extras that fail to parse, the catch below makes the tap do nothing. Payloads
    // of any other type open mainFragment.
    when (payload) {
      is NotificationMessage -> {
        Logger.d("Notification received with extras: ${payload.notificationExtras}")
        val notificationExtras = payload.notificationExtras
        try {
          val extras: JsonObject =
            JsonParser().parse(notificationExtras).asJsonObject
          if (extras.has("url")) {
            // A JSON null url becomes "", which is still passed to navigateUrl.
            val deepLink = extras["url"]?.asString ?: ""
            Navigator.navigateUrl(context, deepLink, extras).send()
            PushNotificationManager.analysisNotification(context, deepLink, extras)
          }
        } catch (exp: Exception) {
          // do nothing
        }
      }
      else -> {
        NavDeepLinkBuilder(context)
          .setGraph(R.navigation.home_nav_graph)
          .setDestination(R.id.mainFragment)
          .createPendingIntent()
          .send()
      }
    }
  }

  private fun innerHandlePushMessage(context: Context, intent: Intent): PushMessage {
    val bundle = intent.extras
    var title: String?
    val message = bundle?.getString(JPushInterface.EXTRA_MESSAGE)
    val extras = bundle?.getString(JPushInterface.EXTRA_EXTRA)
    Logger.d("receive message $message $extras")
    var bitmapUrl: String? = null
    // The default target. It is kept when the extras fail to parse, have no "url", or navigateUrl
    // throws.
    var pendingIntent =
      NavDeepLinkBuilder(context)
        .setGraph(R.navigation.home_nav_graph)
        .setDestination(R.id.mainFragment)
        .createPendingIntent()
    try {
      val extraJson: JsonObject =
        JsonParser().parse(extras).asJsonObject
      if (extraJson.has("url")) {
        val deepLink = extraJson["url"]?.asString ?: ""
        // The title is read only when "url" is present. Otherwise it is set to null and the app
        // name is used.
        title = extraJson["title"]?.asString

        try {
          // If reading large_icon throws, for example because it is a JSON object, the outer catch
          // clears bitmapUrl and navigateUrl is never called, so the default intent stays.
          bitmapUrl = extraJson["large_icon"]?.asString

          try {
            pendingIntent = Navigator.navigateUrl(context, deepLink, extraJson)
          } catch (exp: Exception) {
            // keep the default destination
          }
        } catch (exp: Exception) {
          bitmapUrl = null
        }
      } else {
        title = null
        bitmapUrl = null
      }
    } catch (exp: Exception) {
      title = null
      bitmapUrl = null
    }
    // Example: the message is "Hi" and the extras are {"title":"T"} with no "url". The result is
    // the app name, "Hi", mainFragment and a null bitmap. A missing message becomes "".
    return PushMessage(title ?: context.getString(R.string.app_name), message ?: "", pendingIntent, bitmapUrl)
  }
}
