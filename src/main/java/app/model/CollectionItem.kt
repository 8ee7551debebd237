/*
 * Converts a Favorite into a CollectionItem, using -1, an empty type or the current ISO offset
 * time when those fields are missing.
 */
package app.model

import app.model2.Favorite
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * 收藏条目
 */
data class CollectionItem(
    val id: Int,
    val dataType: String,
    val createdAt: String,
    val article: Article?
) {
    companion object Factory {
        fun create(item: Favorite): CollectionItem {
            return CollectionItem(
                item.id ?: -1,
                item.objType ?: "",
                item.createdAt ?: OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                if (item.article != null && item.article.id != 0) {
                    Article.fromArticleSummary(item.article)
                } else {
                    null
                }
            )
        }
    }
}
