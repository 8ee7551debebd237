/*
 * Pairs a Source built from an AuthorProfile with its randArticles converted to Articles, or with
 * an empty list when randArticles is null.
 */
package app.model

import app.model2.AuthorProfile

data class TimelineSourceItem(
    val source: Source,
    val articles: List<Article>
) {
    companion object Factory {
        fun create(item: AuthorProfile): TimelineSourceItem {
            return TimelineSourceItem(
                Source.fromSummary(item),
                item.randArticles?.map {
                    Article.fromArticle(it)
                } ?: emptyList()
            )
        }
    }
}
