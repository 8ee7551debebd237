/*
 * Settings screen state; version and Wi-Fi timeline autoplay have defaults.
 */
package com.veltadex.mobile.ui.setting

data class SettingUiModel(
    val notificationOn: Boolean,
    val darkThemeSetting: Int,
    val version: String = "2.0.20",
    val wifiTimelineAutoPlay: Boolean = true
)
