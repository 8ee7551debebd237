/*
 * Turns a FeedSlot that carries ad data into a timeline entry. The entry holds both the
 * Advertisement and an Article built from the ad's content, so the ad can be listed like an
 * ordinary article.
 */
package app.model

import app.model2.FeedSlot

data class TimelineArticleAd(
    val id: Int,
    val ad: Advertisement,
    val article: Article,
    val position: Int
) : TimelineEntry {

    companion object Factory {

        fun fromItem(item: FeedSlot): TimelineArticleAd {
            val adItem = item.adArticleLaunchImage
            return TimelineArticleAd(
                id = item.id,
                ad = Advertisement.fromItem(adItem),
                article = Article(
                    id = adItem.id ?: -1,
                    title = adItem.content?.contentTitle ?: "",
                    cover = adItem.content?.contentUrl ?: "",
                    timelineStyle = DisplayType.fromValue(adItem.content?.contentCoverStatus ?: 0),
                    wordCount = adItem.content?.contentWordCount ?: 0,
                    sources = listOf(Source(0, "广告")),
                    statistics = Article.Statistics(
                        likeCount = adItem.content?.contentLikeCount ?: 0,
                        commentCount = adItem.content?.contentReplyCount ?: 0,
                        collectCount = adItem.content?.contentCollectCount ?: 0
                    )
                ),
                position = item.position ?: -1
            )
        }
    }

}
