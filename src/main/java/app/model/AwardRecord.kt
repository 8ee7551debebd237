/*
 * Turns a PrizeRecord into a list row holding the award, its creation time and its claim and
 * address flags, filling defaults for missing fields and formatting the time for display.
 */
package app.model

import app.model2.PrizeRecord
import com.veltadex.mobile.ui.base.ListItem
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class AwardRecord(
    override val id: Int,
    val award: Award,
    val createdAt: String,
    val isCompleted: Boolean,
    val addressSubmitted: Boolean
) : ListItem {

    override fun type() = 1

    val recordId
        get() = id

    val formattedTime : String
        get() {
           // Any parse failure, such as a timestamp without an offset, yields an empty string
           // instead of throwing.
           return try {
                OffsetDateTime.parse(createdAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME).format(
                    TIME_FORMATTER
                )
            } catch (e: Exception) {
               ""
            }
        }
    companion object {

        private val TIME_FORMATTER : DateTimeFormatter = DateTimeFormatter.ofPattern("MM月dd日 HH:mm")

        fun fromItem(item: PrizeRecord): AwardRecord {
            val id = item.id ?: -1
            // An award that cannot be built falls back to Award(-1), so one bad record does not
            // fail the whole conversion.
            val award = try { Award.create(item.prize) } catch (e: Exception) { Award(-1) }
            val createdAt = item.createdAt ?: Instant.now().toString()
            val isCompleted = item.isReceived ?: false
            // A missing addressStatus counts as submitted; only 1 means not submitted.
            val addressSubmitted = item.addressStatus != 1

            return AwardRecord(
                id = id,
                award = award,
                createdAt = createdAt,
                isCompleted = isCompleted,
                addressSubmitted = addressSubmitted
            )
        }
    }
}
