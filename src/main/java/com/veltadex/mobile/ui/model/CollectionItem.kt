/*
 * Builds a favorites entry from the API response, using id -1 and an empty type when these are
 * absent.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.FavoritesItemResponse
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

data class CollectionItem(
    val id: Int,
    val dataType: String = "",
    val createdAt: String = "",
    val article: Article? = null
) {
    companion object {
        fun fromApi(item: FavoritesItemResponse): CollectionItem {
            // A missing createdAt takes the device's current time as an ISO-8601 offset string,
            // not a server timestamp.
            return CollectionItem(
                id = item.id ?: -1,
                dataType = item.objType ?: "",
                createdAt = item.createdAt ?: OffsetDateTime.now()
                    .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                article = item.article?.let {
                    // An article with id 0 counts as absent and gives null.
                    if (it.id != 0) {
                        Article.fromResponse(it)
                    } else null
                }
            )
        }
    }
}
