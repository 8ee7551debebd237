package com.veltadex.mobile

import android.app.Application
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import app.push.PushManager
import app.repository.UserRepository
import app.util.Logger
import com.umeng.commonsdk.UMConfigure
import com.veltadex.mobile.api.api.SwitchApi
import com.veltadex.mobile.core.analytics.Analytics
import com.veltadex.mobile.core.api.ApiConfig
import com.veltadex.mobile.core.constants.SharedPreferenceKey
import com.veltadex.mobile.core.crashlytics.Crashlytics
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.util.ChannelUtil
import io.reactivex.schedulers.Schedulers
import com.veltadex.mobile.api.ApiClient
import social.share.PlatformRegistry
import social.share.SocialPlatform

/**
 * Sets up the API client, theme and session count on every start. Push, WeChat, analytics and
 * crash reporting start only once the user has agreed to the privacy terms
 * (see [initAfterPrivacyAgreed]). WorkManager (the ad preload job) starts on first use with the
 * configuration given here.
 */
class VeltadexApplication : Application(), Configuration.Provider {

    /**
     * Switches the server sets for the whole app; grayMode renders every screen desaturated.
     */
    data class AppConfig(val grayMode: Boolean = false)

    val configLiveData = MutableLiveData(AppConfig())

    private var initializedAfterAgreement = false

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        ApiConfig.init(this)
        val preferences = sharedPreference()
        // The debug screen stores the chosen config index.
        val savedConfig = preferences?.getInt(SharedPreferenceKey.KEY_API_CONFIG, -1) ?: -1
        if (savedConfig != -1) {
            ApiConfig.selectConfig(savedConfig)
        }
        // 0 follows the system, 1 is always light, 2 always dark (DarkThemeSelectorDialog).
        AppCompatDelegate.setDefaultNightMode(
            when (preferences?.getInt(SharedPreferenceKey.KEY_USER_DARK_THEME, 0)) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
        // The rate prompt reads both: the first start time and the number of starts.
        preferences?.edit {
            if (!preferences.contains(SharedPreferenceKey.KEY_INIT_TIME)) {
                putLong(SharedPreferenceKey.KEY_INIT_TIME, System.currentTimeMillis())
            }
            putInt(
                SharedPreferenceKey.KEY_SESSION_COUNT,
                preferences.getInt(SharedPreferenceKey.KEY_SESSION_COUNT, 0) + 1
            )
        }
        fetchGrayMode()
    }

    private fun fetchGrayMode() {
        ApiClient.getInstance().create(SwitchApi::class.java)
            .getSwitch(null, "gray_mode")
            .subscribeOn(Schedulers.io())
            .subscribe({
                configLiveData.postValue(AppConfig(grayMode = it.switchStatus == true))
            }, {
                Logger.warn("Gray mode switch not loaded: ${it.message}")
            })
    }

    private fun metaData(key: String): String? = try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Starts the services that may only run after consent. Called by the splash (consent given
     * earlier) and by the privacy page (consent just given); the work is done once per process.
     */
    fun initAfterPrivacyAgreed() {
        if (initializedAfterAgreement) return
        initializedAfterAgreement = true
        PushManager.init(this)
        PushManager.updateSubscriptions(this)
        metaData("WECHAT_APP_ID")?.let { appId ->
            PlatformRegistry.init(
                this,
                mapOf(SocialPlatform.PlatformType.WeChat to SocialPlatform.Config(appId))
            )
        }
        UMConfigure.init(
            this,
            metaData("UMENG_APPKEY"),
            ChannelUtil.getChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        Analytics.with(this)
        Crashlytics.init(this)
        UserRepository.refreshTokenIfNeeded(this)
    }
}
