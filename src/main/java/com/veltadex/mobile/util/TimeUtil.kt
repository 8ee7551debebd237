/*
 * Turns an ISO timestamp into a short timeline label: the clock time for today or later, a
 * yesterday string for the day before, and month-day otherwise. The main function moves the offset
 * time into the device zone before comparing dates. The test variant takes the current date as a
 * parameter, ignores the string's offset and returns a fixed yesterday label. When the offset
 * differs from the device zone, the two can therefore pick different days.
 */
package com.veltadex.mobile.util

import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import com.veltadex.mobile.R
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

@RequiresApi(Build.VERSION_CODES.O)
fun getTimelineDisplayTime(resources: Resources, isoTime: String) = OffsetDateTime.now().let { now ->
    OffsetDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(java.time.ZoneId.systemDefault()).let {
        when {
            // Today or later shows the time only. The date and time are those of the device zone.
            it.toLocalDate().isAfter(now.toLocalDate()) || it.toLocalDate().isEqual(now.toLocalDate()) ->
                it.format(DateTimeFormatter.ofPattern("HH:mm"))
            now.year == it.year -> {
                // Across a year boundary, such as now on 1 January and the time on 31 December,
                // the year check already failed, so MM-dd shows instead of yesterday.
                when (ChronoUnit.DAYS.between(it.toLocalDate(), now.toLocalDate())) {
                    1L -> resources.getString(R.string.time_yesterday)
                    else -> it.format(DateTimeFormatter.ofPattern("MM-dd"))
                }
            }
            else -> it.format(DateTimeFormatter.ofPattern("MM-dd"))
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun getTimelineDisplayTimeForTest(now: LocalDate, isoTime: String) = LocalDate.parse(isoTime, DateTimeFormatter.ISO_DATE_TIME).let {
    when {
        it.isAfter(now) || it.isEqual(now) ->
            LocalDateTime.parse(isoTime, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern("HH:mm"))
        now.year == it.year -> {
            when {
                // until counts whole days from the parsed date to now, so a date exactly one day
                // earlier gives 1.
                it.until(now, ChronoUnit.DAYS) == 1L -> "昨天"
                else -> it.format(DateTimeFormatter.ofPattern("MM-dd"))
            }
        }
        else -> it.format(DateTimeFormatter.ofPattern("MM-dd"))
    }
}
