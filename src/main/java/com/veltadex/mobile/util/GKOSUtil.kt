package com.veltadex.mobile.util

/**
 * Huawei ROM detection for HMS push: the EMUI major version from the system property
 * ro.build.version.emui (e.g. "EmotionUI_11.0.0" gives 11), 0 on other ROMs.
 */
object GKOSUtil {

    private const val KEY_EMUI_VERSION = "ro.build.version.emui"

    @JvmStatic
    fun getRomVersion(): Int {
        val value = systemProperty(KEY_EMUI_VERSION)
        return Regex("(\\d+)").find(value)?.groupValues?.get(1)?.toIntOrNull() ?: 0
    }

    private fun systemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
