/*
 * Pairs a source with its sample articles, both converted from one API item.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.SourceAndArticleItem

data class TimelineSourceItem(
    val source: Source,
    val articles: List<Article> = emptyList()
) {

    companion object {

        fun fromResponse(item: SourceAndArticleItem): TimelineSourceItem {
            return TimelineSourceItem(
                Source.fromResponse(item),
                item.randArticles?.map {
                    Article.fromResponse(it)
                } ?: emptyList()
            )
        }
    }
}
