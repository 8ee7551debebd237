/*
 * Converts a video payload into an immutable playback record and formats its length as minutes and
 * seconds. The payload's resolution type is translated into an ExifInterface orientation code,
 * which isVertical later checks to tell portrait videos apart.
 */
package app.model

import android.media.ExifInterface
import app.model2.VideoInfo
import java.text.DecimalFormat

data class ArticleVideo(
    val id: Int,
    val durationSeconds: Float,
    val url: String,
    val thumbnail: String,
    val description: String,
    val orientation: Int,
    val subtitleUrl: String
) {

    /**
     * True only for resolution type 0, which fromItem maps to ROTATE_90; type 1 and unknown types
     * (-1) are not vertical.
     */
    val isVertical: Boolean
        get() = orientation == ExifInterface.ORIENTATION_ROTATE_90

    /**
     * Splits the seconds into whole minutes and remainder, dropping fractions: 125.7 seconds gives
     * 2 minutes and 5.7 truncated to 5, so "2:05".
     */
    fun formatDuration(): String {
        val minuteCount = (durationSeconds / 60).toInt()
        val secondCount = (durationSeconds - minuteCount * 60).toInt()
        return "$minuteCount:${DURATION_FORMAT.format(secondCount)}"
    }

    companion object {

        private val DURATION_FORMAT = DecimalFormat("00")

        fun fromItem(item: VideoInfo): ArticleVideo {
            val itemUrl = item.playUrl ?: ""
            val itemThumbnail = item.snapshotImage ?: ""
            val itemDuration = item.duration ?: 0f
            val itemOrientation = when (item.resolutionType) {
                1 -> ExifInterface.ORIENTATION_NORMAL
                0 -> ExifInterface.ORIENTATION_ROTATE_90
                else -> -1
            }
            return ArticleVideo(
                id = item.id.toInt(),
                durationSeconds = itemDuration,
                url = itemUrl,
                thumbnail = itemThumbnail,
                description = item.description.orEmpty(),
                orientation = itemOrientation,
                subtitleUrl = item.captions?.lastOrNull()?.url ?: ""
            )
        }

    }

}
