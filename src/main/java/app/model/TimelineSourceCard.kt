/*
 * Builds a timeline card from a FeedSlot and turns each recommended source into a
 * TimelineSourceItem; a missing position becomes -1 and missing sources become an empty list.
 */
package app.model

import app.model2.FeedSlot

data class TimelineSourceCard(
    val id: Int,
    val position: Int,
    val sources: List<TimelineSourceItem>
) : TimelineEntry {
    companion object Factory {
        fun create(item: FeedSlot): TimelineSourceCard {
            return TimelineSourceCard(
                item.id.toInt(),
                item.position ?: -1,
                item.sourceRecommend?.map {
                    TimelineSourceItem.create(it)
                } ?: emptyList()
            )
        }
    }
}
