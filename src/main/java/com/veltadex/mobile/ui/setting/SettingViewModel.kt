/*
 * Gathers the settings-screen state for SettingFragment. syncStates reads notification permission
 * and the stored dark-theme and autoplay preferences into one SettingUiModel. It then computes the
 * cache size on the IO dispatcher. clearCache clears the cache and recomputes the size in the same
 * coroutine. All updates go through postValue, since they can come from background threads.
 */
package com.veltadex.mobile.ui.setting

import android.app.Application
import android.text.format.Formatter
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.CacheManager
import com.veltadex.mobile.core.api.ApiAndroidViewModel
import com.veltadex.mobile.ui.base.getDefaultPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel(application: Application) : ApiAndroidViewModel(application) {
  val settingModel = MutableLiveData<SettingUiModel>()
  val cacheSize = MutableLiveData<String>()
  /**
   * This runs on Dispatchers.IO. It formats the byte count as a short human-readable size and
   * posts it to cacheSize.
   */
  private fun fetchCacheSize() {
    CacheManager.getCacheSize(getApplication<Application>())
      .apply {
        cacheSize.postValue(Formatter.formatShortFileSize(getApplication(), this))
      }
  }

  fun syncStates() {
    val notificationOn =
      NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
    val application = getApplication<Application>()
    // Missing preferences default to 0 for the dark theme and true for Wi-Fi autoplay.
    val userDarkThemeSelectorLabelRes =
      application.getDefaultPreferences().getInt(
        "user_dark_theme",
        0
      )
    val wifiTimelineAutoPlay =
      application.getDefaultPreferences().getBoolean("wifi_timeline_auto_play", true)
    settingModel.postValue(
      SettingUiModel(
        notificationOn = notificationOn,
        wifiTimelineAutoPlay = wifiTimelineAutoPlay,
        darkThemeSetting = userDarkThemeSelectorLabelRes
      )
    )
    viewModelScope.launch(Dispatchers.IO) {
      fetchCacheSize()
    }
  }

  fun clearCache() {
    viewModelScope.launch(Dispatchers.IO) {
      CacheManager.clearCache(getApplication<Application>())
      // The size is recomputed only after the clear finishes, because both run in sequence in the
      // same coroutine.
      fetchCacheSize()
    }
  }
}
