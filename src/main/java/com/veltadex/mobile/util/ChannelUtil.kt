/*
 * Works out the app's channel string from its installed package file, trying one channel format
 * and then the other, and falls back to the caller's default when neither gives a non-blank value.
 */
package com.veltadex.mobile.util

import android.content.Context
import android.content.pm.PackageManager
import com.veltadex.tools.apk.exception.ZipFormatException
import com.veltadex.tools.channel.ChannelReader
import java.io.File
import java.io.IOException

object ChannelUtil {
    fun getChannel(context: Context, default: String = "QDDEV"): String {
        var channel = default
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // If the meta-data bundle is absent this call throws, and the catch below returns the
            // default; a true flag returns a fixed value without reading the package file.
            val fromBundle = appInfo.metaData.getBoolean("FROM_BUNDLE")
            if (fromBundle) {
                return "QD001"
            }
            var found = getChannelV2(context)
            if (found.isBlank()) {
                found = getChannelV1(context)
            }
            if (!found.isBlank()) {
                channel = found
            }
        } catch (e: Exception) {
        }
        return channel
    }

    /**
     * Only IO and zip format failures are caught here, so any other exception reaches the catch in
     * getChannel.
     */
    fun getChannelV2(context: Context): String {
        try {
            return ChannelReader.getV2Channel(File(context.applicationInfo.sourceDir))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ZipFormatException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getChannelV1(context: Context): String {
        try {
            return ChannelReader.getV1Channel(File(context.applicationInfo.sourceDir), "gkchannel")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ZipFormatException) {
            e.printStackTrace()
        }
        return ""
    }
}
