/*
 * Base activity for the app's screens. On creation it draws content behind a transparent status
 * bar, picks light or dark system bar icons from the night mode, and, on a fresh task-clearing
 * launch, reports a push notification click built from the intent extras. While visible it
 * forwards pause and resume to MobclickAgent once UMConfigure has been initialised, and clears the
 * launcher badge on every resume. Analytics is flushed on every stop.
 */
package com.veltadex.mobile.ui.base

import com.veltadex.mobile.core.analytics.Analytics
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonObject
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.util.Logger
import app.push.HuaweiPushProvider
import app.push.PushManager

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Reports a click only when PushManager is initialised, the intent has extras, the provider is
     * a HuaweiPushProvider, the extras hold "_push_msgid" and they also hold "url". All String
     * extras are copied into the JsonObject sent with the report. Any exception while copying or
     * reporting is swallowed.
     */
    private fun checkFromNotification() {
        if (PushManager.isInitialized().not()) return
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && PushManager.provider is HuaweiPushProvider) {
                if (!bundle.containsKey("_push_msgid")) return
                Logger.logIntent(getIntent())
                try {
                    val args = JsonObject()
                    for (key in bundle.keySet()) {
                        // getString with a null default yields null for missing or non-String
                        // values, so those keys are left out of args.
                        val value = bundle.getString(key, null) ?: continue
                        args.addProperty(key, value)
                    }
                    if (args.has("url")) {
                        PushManager.trackNotificationClick(
                            this, args.get("url")?.asString.orEmpty(), args
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Works only on API 23 and above. In day mode it ORs in the light status bar flag (dark
     * icons), and on API 26 and above the light navigation bar flag as well. Night mode clears
     * only the status bar flag, so a navigation bar flag set earlier remains. An undefined night
     * mode changes nothing.
     */
    fun ensureDayNightMode(configuration: Configuration) {
        val currentApiVersion = Build.VERSION.SDK_INT
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    if (currentApiVersion >= Build.VERSION_CODES.O) {
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This assigns systemUiVisibility outright and wipes any earlier flags, so it must run
        // before ensureDayNightMode, which only ORs into or masks the current value.
        requireTransparentStatusBar()
        val configuration = resources.configuration
        ensureDayNightMode(configuration)
        // Skipped when the activity is re-created from saved state, so the same notification click
        // is not reported twice.
        if (savedInstanceState == null) {
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == Intent.FLAG_ACTIVITY_CLEAR_TASK)
                checkFromNotification()
        }
    }

    override fun onPause() {
        super.onPause()
        if (UMConfigure.isInit)
            MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        if (UMConfigure.isInit)
            MobclickAgent.onResume(this)
        // Resets the launcher badge count to 0 on every resume.
        JPushInterface.setBadgeNumber(this, 0)
    }

    override fun onStop() {
        super.onStop()
        Analytics.with(this).flush()
    }

    fun requireTransparentStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Replaces every existing flag. LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw
            // behind the now transparent status bar.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Below Lollipop a transparent status bar colour cannot be set, so a translucent
            // status bar is used instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
