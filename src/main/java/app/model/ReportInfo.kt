/*
 * Turns a notice into report details, or returns null when the notice has no object type or no
 * report.
 */
package app.model

import app.model2.Notice
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class ReportInfo(
    val isReporter: Boolean = false,
    val reason: String = "",
    val content: String = "",
    val contentTime: String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
) {

    companion object Factory {
        fun fromItem(item: Notice): ReportInfo? {
            val fromObjType = item.fromObjType
            if (fromObjType.isNullOrBlank()) {
                return null
            }
            val reportObject = item.fromReport ?: return null
            // Only the exact type "report" sets isReporter, and any other non-blank type gives
            // false.
            val isReporter = item.fromObjType == "report"
            val reason = reportObject.reason ?: ""
            val content = reportObject.content ?: ""
            // A missing publish time becomes the current time, written as ISO offset text.
            val contentTime = reportObject.publishTime
                ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            return ReportInfo(
                isReporter = isReporter,
                reason = reason,
                content = content,
                contentTime = contentTime,
            )
        }
    }
}
