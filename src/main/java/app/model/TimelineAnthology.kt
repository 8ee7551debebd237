/*
 * Builds a timeline entry that pairs an anthology with its sample articles. The source is either a
 * Topic or a FeedSlot that wraps a column, and missing article lists become empty.
 */
package app.model

import app.model2.FeedSlot
import app.model2.Topic

data class TimelineAnthology(
    val id: Int,
    val position: Int = -1,
    val anthology: Anthology = Anthology(-1),
    val articles: List<Article> = emptyList()
) : TimelineEntry {

    companion object Factory {

        fun fromItem(item: Topic): TimelineAnthology {
            // Topic supplies no position, so position keeps its default of -1.
            return TimelineAnthology(
                id = item.topicId,
                anthology = Anthology.fromAnthologyItem(item),
                articles = item.randArticles?.map { Article.fromArticle(it) } ?: emptyList()
            )
        }

        fun fromColumnItem(item: FeedSlot): TimelineAnthology {
            // When the slot has no column, articles come out empty, yet the null column is still
            // passed to Anthology.fromAnthologyItem.
            return TimelineAnthology(
                id = item.id,
                position = item.position ?: -1,
                anthology = Anthology.fromAnthologyItem(item.column),
                articles = item.column?.randArticles?.map { Article.fromArticle(it) } ?: emptyList()
            )
        }
    }

}
