/*
 * Turns one HTTP response into the discover page's state: source and tag lists filtered from the
 * body, plus two totals read from response headers.
 */
package com.veltadex.mobile.ui.discover

import app.model.ArticleTag
import app.model.Source
import app.model2.SourceTagList
import retrofit2.Response

data class DiscoverViewItem(
    val sourceCount: Int = 0,
    val tagCount: Int = 0,
    val sourceList: List<Source> = emptyList(),
    val tagList: List<ArticleTag> = emptyList()
) {

    companion object {
        fun fromResponse(item: Response<SourceTagList>): DiscoverViewItem {
            val body = item.body()
            // A null body or null sources list gives an empty list, and entries whose sourceId is
            // null or not positive (for example 0 or -3) are dropped before conversion.
            val sources = (body?.sources?.mapNotNull { channel ->
                if (channel.sourceId != null && channel.sourceId > 0) {
                    Source.fromProfile(channel)
                } else {
                    null
                }
            } ?: emptyList()).toMutableList()
            val rawSourceCount = item.headers()["x-sources-total"]
            // A missing header or a non-numeric value such as "12a" yields 0, so this count can
            // differ from the size of sourceList.
            val sourceCount = rawSourceCount?.toIntOrNull() ?: 0
            val rawTagCount = item.headers()["x-tags-total"]
            val tagCount = rawTagCount?.toIntOrNull() ?: 0

            val tags = body?.tags?.mapNotNull { summary ->
                if (summary.id != null && summary.id > 0) {
                    ArticleTag.fromItem(summary)
                } else {
                    null
                }
            } ?: emptyList()
            return DiscoverViewItem(sourceCount, tagCount, sources, tags)
        }
    }
}
