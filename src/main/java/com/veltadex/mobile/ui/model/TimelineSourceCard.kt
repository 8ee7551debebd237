/*
 * Builds a timeline insertion card of recommended sources from a home-page setting, converting
 * each source through TimelineSourceItem.fromResponse.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.HomePageSetting

data class TimelineSourceCard(
    val id: Int,
    val position: Int = -1,
    val sources: List<TimelineSourceItem> = emptyList()
) : TimelineInsertion {

    companion object {

        fun fromResponse(item: HomePageSetting): TimelineSourceCard {
            return TimelineSourceCard(
                item.id,
                item.position ?: -1,
                item.sourceRecommend?.map {
                    TimelineSourceItem.fromResponse(it)
                } ?: emptyList()
            )
        }
    }
}
