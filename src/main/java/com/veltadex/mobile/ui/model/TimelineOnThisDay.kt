/*
 * Builds an on-this-day timeline card from a historical-today response, turning each missing text
 * or list into an empty value.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.HistoricalTodayResponse
import java.time.LocalDate
import java.time.LocalDateTime

data class TimelineOnThisDay(
	val date: LocalDate = LocalDate.now(),
	val title: String = "",
	val content: String = "",
	val imageUrls: List<String> = emptyList(),
	val relatedArticle: Article? = null
) : TimelineInsertion {

	companion object {

		fun fromResponse(item: HistoricalTodayResponse): TimelineOnThisDay {
			// Missing or non-numeric date parts are each replaced from today, and LocalDate.of
			// throws if the mix is invalid, such as day 31 with month 2.
			val now = LocalDateTime.now()
			return TimelineOnThisDay(
				date = LocalDate.of(
					item.dateInfo?.year?.toIntOrNull() ?: now.year,
					item.dateInfo?.month?.toIntOrNull() ?: now.monthValue,
					item.dateInfo?.day?.toIntOrNull() ?: now.dayOfMonth,
				),
				title = item.title ?: "",
				content = item.content ?: "",
				imageUrls = item.images?.map { it.image ?: "" } ?: emptyList(),
				relatedArticle = if (item.relatedArticle?.id != null) Article.fromResponse(
					item.relatedArticle
				) else null
			)
		}

	}

}
