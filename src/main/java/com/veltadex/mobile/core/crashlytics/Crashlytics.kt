package com.veltadex.mobile.core.crashlytics

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veltadex.mobile.data.UserRepository
import app.util.misc.ChannelResolver

object Crashlytics {

  /**
   * Reported until init replaces it with the detected channel.
   */
  private var channel = "QDDEV"

  /**
   * Tags crash reports with the install channel.
   */
  fun init(context: Context) {

    channel = ChannelResolver.getChannel(context)

    FirebaseCrashlytics.getInstance().setCustomKey("channel", channel)
  }

  /**
   * @param currentDest the dest page for crash reporting
   */
  fun updateCrashlyticsKeys(currentDest: String) {
    // Users who are not logged in are reported as "tourists" instead of leaving the key unset.
    FirebaseCrashlytics.getInstance().setCustomKey(
      "identifier",
      UserRepository.uid ?: "tourists"
    )
    FirebaseCrashlytics.getInstance().setCustomKey("current_dest", currentDest)
  }

}
