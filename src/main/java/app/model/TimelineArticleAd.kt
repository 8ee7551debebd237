package app.model

import app.model2.FeedSlot

data class TimelineArticleAd(
    val id: Int,
    val ad: Advertisement,
    val article: Article,
    val position: Int
) : TimelineEntry {

    companion object Factory {

        /**
         * A missing slot position becomes -1.
         */
        fun fromItem(item: FeedSlot): TimelineArticleAd {
            val foo = item.adArticleLaunchImage
            // The article is built from the ad's content. A missing id becomes -1, missing text
            // becomes empty and missing counts or cover status become 0. The source is always one
            // fixed label.
            return TimelineArticleAd(
                id = item.id,
                ad = Advertisement.fromItem(foo),
                article = Article(
                    id = foo.id ?: -1,
                    title = foo.content?.contentTitle ?: "",
                    cover = foo.content?.contentUrl ?: "",
                    timelineStyle = DisplayType.fromValue(foo.content?.contentCoverStatus ?: 0),
                    wordCount = foo.content?.contentWordCount ?: 0,
                    sources = listOf(Source(0, "广告")),
                    statistics = Article.Statistics(
                        likeCount = foo.content?.contentLikeCount ?: 0,
                        commentCount = foo.content?.contentReplyCount ?: 0,
                        collectCount = foo.content?.contentCollectCount ?: 0
                    )
                ),
                position = item.position ?: -1
            )
        }
    }

}
