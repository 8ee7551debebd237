/*
 * Carries one event search result and works out the remaining time from endTime against the
 * current clock on every read, so the values change between calls.
 */
package app.model

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

data class SearchEventResultViewItem(
    val id: Int,
    val title: String,
    val description: String,
    val endTime: LocalDateTime,
    val participantCount: Int,
    val replyCount: Int,
    val likeCount: Int,
    val keyword: String,
    val sid: String,
    val total: Int,
    val searchFrom: String,
    val eventType: String,
    val voteType: String?
) : Identifiable, com.veltadex.mobile.ui.model.SearchViewItem {
    val daysUntilEnd: Int
        get() = when (endTime) {
            // An endTime of LocalDateTime.MAX yields Int.MIN_VALUE rather than a day count.
            LocalDateTime.MAX -> Int.MIN_VALUE
            else -> ChronoUnit.DAYS.between(LocalDate.now(), endTime.toLocalDate()).toInt()
        }

    override val identifier: String
        get() = this.id.toString()

    /**
     * Negative once endTime has passed.
     */
    val timeUntilEnd: Duration get() = Duration.between(LocalDateTime.now(), endTime)

}
