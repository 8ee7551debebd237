/*
 * Implements PushProvider on top of HMS push. init reads the app id from the AGConnect config,
 * fetches a token on a background coroutine, stores it in token and then asks
 * PushNotificationManager to register tags and alias. Tags become HMS topic subscriptions, and the
 * alias step uploads the stored token to the server through HwPushApi instead of using the alias
 * string. Incoming payloads are ignored, and every message opens the main fragment.
 */
package com.veltadex.mobile.core.notification

import android.content.Context

import androidx.navigation.NavDeepLinkBuilder

import com.veltadex.mobile.BuildConfig
import com.veltadex.mobile.R
import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.HwPushApi
import com.veltadex.mobile.api.model.UserPushTokenUpdateRequest
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.data.UserRepository
import com.veltadex.mobile.util.GKOSUtil
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * HUAWEI Push Service
 */
class HuaweiPushProvider : PushProvider {

  /**
   * Stays null until the background fetch in init succeeds. While it is null or blank,
   * setPushAlias sends nothing, and while it is null, disconnect skips deleting the token.
   */
  internal var token: String? = null
  /**
   * Read by disconnect only when token is non-null, and init sets token only after assigning this.
   */
  private lateinit var appId: String

  companion object {
    /**
     * True only when GKOSUtil.getRomVersion() returns 11 or more.
     */
    fun isDeviceSupported(): Boolean {
      return GKOSUtil.getRomVersion() >= 11
    }
  }

  override fun init(context: Context) {
    appId = AGConnectServicesConfig.fromContext(context)
      .getString("client/app_id")
    // getToken is a blocking call, so it runs on the IO dispatcher. Any exception is only printed,
    // which leaves token null, so the alias upload never happens.
    GlobalScope.launch(Dispatchers.IO) {
      try {
        val token: String = HmsInstanceId.getInstance(context)
          .getToken(appId, "HCM")
        Logger.d("HMS Push Token: $token")
        this@HuaweiPushProvider.token = token
        // Tags and alias are registered only here, after the token is stored, so setPushAlias can
        // see a non-blank token.
        PushNotificationManager.registerPushTagsAndAlias(context)
      } catch (exp: Exception) {
        exp.printStackTrace()
      }
    }
  }

  override fun disconnect(context: Context) {
    if (token != null) {
      GlobalScope.launch(Dispatchers.IO) {
        try {
          HmsInstanceId.getInstance(context)
            .deleteToken(appId, "HCM")
        } catch (exp: Exception) {
          exp.printStackTrace()
        }
      }
    }
  }

  /**
   * Each tag is subscribed as a topic. Topics from earlier calls that are not in tags stay
   * subscribed.
   */
  override fun setPushTags(context: Context, tags: Set<String>) {
    try {
      val messaging = HmsMessaging.getInstance(context)
      tags.forEach { tag -> messaging.subscribe(tag) }
      // Version names containing "dev" subscribe to the "test" topic, and all others unsubscribe
      // from it. For example, "1.2-dev" joins it and "1.2" leaves it.
      if (BuildConfig.VERSION_NAME.contains("dev")) {
        messaging.subscribe("test")
      } else {
        messaging.unsubscribe("test")
      }
    } catch (exp: Exception) {
      exp.printStackTrace()
    }
  }

  override fun setPushAlias(context: Context, alias: String) {
    // The alias parameter is unused. The request carries the HMS token and the user's uid, and
    // empty callbacks discard both the result and any error.
    if (UserRepository.isLogin && !token.isNullOrBlank()) {
      val singleRequest = ApiClient.getInstance().getApi(HwPushApi::class.java)
        .putUserPushToken(
          null,
          UserRepository.uid,
          UserPushTokenUpdateRequest().apply { hwPushToken = token }
        )
      singleRequest.subscribeSingle({}, {})
    }
  }

  override fun clearPushTags(context: Context) {
    try {
      val messaging = HmsMessaging.getInstance(context)
      // Only the "all" and "test" topics are dropped. Topics subscribed from other tags in
      // setPushTags stay.
      messaging.unsubscribe("all")
      messaging.unsubscribe("test")
    } catch (exp: Exception) {
      exp.printStackTrace()
    }
  }

  override fun clearPushAlias(context: Context) {
    // do nothing
  }

  /**
   * The payload is ignored. The result always has the app name as title, an empty body and a
   * pending intent to mainFragment.
   */
  override fun <T> handlePushMessage(context: Context, payload: T): PushMessage {
    return PushMessage(
      context.getString(R.string.app_name),
      "",
      NavDeepLinkBuilder(context)
        .setGraph(R.navigation.home_nav_graph)
        .setDestination(R.id.mainFragment)
        .createPendingIntent()
    )
  }

  override fun <T> handleNotificationMessage(context: Context, payload: T) {
    // do nothing
  }

}
