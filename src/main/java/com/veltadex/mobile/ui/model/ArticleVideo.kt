/*
 * Video metadata for an article, built from an API item. It formats the duration as minute:second
 * and stores the orientation as a code.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.VideoItem
import java.text.DecimalFormat

data class ArticleVideo(
    val id: Int,
    val durationSeconds: Float = 0F,
    val url: String = "",
    val thumbnail: String = "",
    val description: String = "",
    val orientation: Int = -1,
    val subtitleUrl: String = ""
) {

    fun getDurationDisplay(): String {
        // For example, 125.7 seconds gives minute 2 and second 5 (125.7 − 120, truncated), which
        // displays as "2:05".
        val minute = (durationSeconds / 60).toInt()
        val second = (durationSeconds - minute * 60).toInt()
        return "$minute:${SECOND_FORMATTER.format(second)}"
    }

    /**
     * True only when orientation is 6, the code fromApi assigns for resolution type 0.
     */
    val isLandscape: Boolean
        get() = orientation == 6

    companion object {

        /**
         * Pads seconds to two digits, so 5 becomes "05".
         */
        private val SECOND_FORMATTER = DecimalFormat("00")

        /**
         * Null fields become 0 or empty strings. Resolution types other than 0 or 1 map to -1, and
         * only the first caption's url is kept.
         */
        fun fromApi(item: VideoItem) = ArticleVideo(
            id = item.id,
            durationSeconds = item.duration ?: 0f,
            url = item.playUrl ?: "",
            thumbnail = item.snapshotImage ?: "",
            description = item.description ?: "",
            orientation = when(item.resolutionType) {
                0 -> 6  // landscape
                1 -> 1  // portrait
                else -> -1
            },
            subtitleUrl = item.captions?.firstOrNull()?.url ?: ""
        )
    }
}
