/*
 * Works out the app's distribution channel name. A boolean metadata flag returns a fixed value at
 * once. Otherwise the installed APK is read for a V2 channel first and then a V1 channel, and the
 * caller's default is the last fallback.
 */
package app.util.misc

import android.content.Context
import android.content.pm.PackageManager
import java.io.File
import java.io.IOException
import com.veltadex.tools.apk.exception.ZipFormatException
import com.veltadex.tools.channel.ChannelReader

/**
 * 读取渠道包
 */
object ChannelResolver {

    fun getChannel(context: Context, defaultChannel: String = "QDDEV"): String {
        var channel = defaultChannel
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Bundle.getBoolean gives false when the key is absent, so only an explicit true takes
            // the fixed value; if metaData itself is null the call throws and the catch returns
            // the default.
            val fvb = appInfo.metaData.getBoolean("FROM_BUNDLE")
            if (fvb) {
                return "QD001"
            }

            val v2Channel = readV2Channel(context)
            // The V1 reader runs only when the V2 value is blank, so a non-blank V2 channel always
            // wins.
            if (v2Channel.isNullOrBlank()) {
                channel = readV1Channel(context)
            } else {
                channel = v2Channel
            }
            if (channel.isNullOrBlank()) {
                channel = defaultChannel
            }
        } catch (ignored: Exception) {
        }
        // Any exception that escapes the readers leaves channel at its starting value, so the
        // caller gets the default.
        return channel
    }

    /**
     * Both readers turn IO and zip-format failures into an empty string, which getChannel treats
     * as blank.
     */
    fun readV1Channel(context: Context): String {
        try {
            return ChannelReader.getV1Channel(File(context.applicationInfo.sourceDir), "gkchannel")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ZipFormatException) {
            e.printStackTrace()
        }
        return ""
    }

    fun readV2Channel(context: Context): String {
        try {
            return ChannelReader.getV2Channel(File(context.applicationInfo.sourceDir))
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ZipFormatException) {
            e.printStackTrace()
        }
        return ""
    }
}
