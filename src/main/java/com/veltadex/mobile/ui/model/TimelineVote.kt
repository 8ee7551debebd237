/*
 * Converts a home-page setting that describes a voting activity into a timeline vote insertion,
 * and rejects any other setting.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.HomePageSetting

data class TimelineVote(
    val id: Int,
    val vote: Vote,
    val displayType: TimelineStyle = TimelineStyle.Detail,
    val position: Int = -1
) : TimelineInsertion {

    companion object {

        fun fromResponse(item: HomePageSetting): TimelineVote {
            // Both tests must hold: the item is an activity and its activityType is
            // voting.
            if (item.objType == "activity" && item.activity?.activityType == "voting") {
                return TimelineVote(
                    item.id,
                    Vote.fromResponse(item.activity),
                    if (item.displayType == "vote_cover") TimelineStyle.Thumbnail else TimelineStyle.Detail,
                    item.position ?: -1
                )
            }
            // Any setting that fails either test throws here, so callers converting mixed settings
            // need a check or a catch first.
            throw IllegalArgumentException("Not a vote.")
        }
    }
}
