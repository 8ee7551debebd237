/*
 * Builds a vote timeline entry from a FeedSlot and throws IllegalArgumentException unless objType
 * is activity or the activity type is voting.
 */
package app.model

import app.model2.FeedSlot

data class TimelineVote(
    val id: Int,
    val vote: Vote,
    val displayType: DisplayType,
    val position: Int
) : TimelineEntry {
    companion object Factory {
        fun create(item: FeedSlot): TimelineVote {
            return if (item.objType == "activity" || item.activity?.activityType == "voting")
                // A displayType of vote_cover gives Thumbnail; any other value, including null,
                // gives Detail. A missing position becomes -1.
                TimelineVote(
                    item.id.toInt(),
                    Vote.fromSummaryItem(item.activity),
                    if (item.displayType == "vote_cover") DisplayType.Thumbnail
                    else DisplayType.Detail,
                    item.position ?: -1
                )
            else {
                throw IllegalArgumentException("Not a vote.")
            }
        }
    }
}
