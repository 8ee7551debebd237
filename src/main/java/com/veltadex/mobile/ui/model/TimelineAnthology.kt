/*
 * Pairs an anthology with some of its articles for insertion into a timeline, built from either a
 * home page setting or a column response.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ColumnAndArticleItem
import com.veltadex.mobile.api.model.HomePageSetting

data class TimelineAnthology(
    val id: Int,
    val position: Int = -1,
    val anthology: Anthology = Anthology(-1),
    val articles: List<Article> = emptyList()
) : TimelineInsertion {
    companion object {
        fun fromResponse(item: HomePageSetting) =
            TimelineAnthology(
                id = item.id,
                position = item.position ?: -1,
                anthology = Anthology.fromResponse(item.column),
                articles = item.column?.randArticles?.map { Article.fromResponse(it) } ?: emptyList()
            )

        /**
         * This response has no position, so it stays -1, and missing random articles give an empty
         * list.
         */
        fun fromResponse(item: ColumnAndArticleItem) =
            TimelineAnthology(
                id = item.id,
                anthology = Anthology.fromResponse(item),
                articles = item.randArticles?.map { Article.fromResponse(it) } ?: emptyList()
            )
    }
}
