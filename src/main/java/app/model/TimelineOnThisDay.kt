package app.model

import app.model2.ArticleContent
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth

data class TimelineOnThisDay(
    val date: LocalDate = LocalDate.now(),
    val title: String = "",
    val content: String = "",
    val imageUrls: List<String> = listOf(),
    val relatedArticle: Article? = null,
) : TimelineEntry {

    companion object Factory {
        fun fromItem(item: ArticleContent): TimelineOnThisDay {
            val now = LocalDateTime.now()
            // Each missing or non-numeric date part falls back to today's value on its own; a
            // fallback day is capped at the length of the resolved month.
            val year = item.dateInfo?.year?.toIntOrNull() ?: now.year
            val month = item.dateInfo?.month?.toIntOrNull() ?: now.monthValue
            val day = item.dateInfo?.day?.toIntOrNull()
                ?: minOf(now.dayOfMonth, YearMonth.of(year, month).lengthOfMonth())

            // LocalDate.of throws DateTimeException for an impossible mix, e.g. month 2 with day
            // 30. A related article is kept only when it has an id.
            return TimelineOnThisDay(
                date = LocalDate.of(year, month, day),
                title = item.title ?: "",
                content = item.content ?: "",
                imageUrls = item.images?.map { it.image ?: "" } ?: listOf(),
                relatedArticle = item.relatedArticle?.takeIf { it.id != null }?.let { Article.fromArticleBrief(it) },
            )
        }
    }
}
