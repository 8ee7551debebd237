/*
 * Converts a feed slot into a timeline banner ad that carries the slot's id, its launch image as
 * an Advertisement, and its position.
 */
package app.model

import app.model2.FeedSlot

data class TimelineBannerImageAd(
    val id: Int,
    val ad: Advertisement,
    val position: Int,
) : TimelineEntry {

    companion object Factory {
        fun fromItem(item: FeedSlot) =
            TimelineBannerImageAd(
                id = item.id.toInt(),
                ad = Advertisement.fromItem(item.launchImage),
                position = item.position ?: -1,
            )
    }
}
