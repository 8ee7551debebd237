/*
 * Formats an ISO-8601 timestamp with an offset relative to the device's current local date. Today
 * or a future date shows the time, yesterday shows a string resource, other days this year show
 * month-day, and older dates show the full date.
 */
package app.util.misc

import android.content.res.Resources
import com.veltadex.mobile.R
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object RelativeTimeFormatter {
  @JvmStatic
  fun formatRelativeTime(resources: Resources, isoTime: String): String {
    val now = OffsetDateTime.now()
    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    // Converting to the system zone first makes the day comparisons below use local calendar
    // dates.
    val date = OffsetDateTime.parse(isoTime, formatter)
      .atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()

    return when {
      date.toLocalDate().isAfter(now.toLocalDate()) || date.toLocalDate().isEqual(
        now.toLocalDate()
      ) -> {
        date.format(DateTimeFormatter.ofPattern("HH:mm"))
      }

      // Because the year must match, the previous day across New Year (Dec 31 seen on Jan 1) takes
      // the full-date branch, not "yesterday".
      now.year == date.year -> {
        if (ChronoUnit.DAYS.between(date.toLocalDate(), now.toLocalDate()) == 1L) {
          resources.getString(R.string.time_yesterday)
        } else {
          date.format(DateTimeFormatter.ofPattern("MM-dd"))
        }
      }

      else -> {
        date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
      }
    }
  }
}
