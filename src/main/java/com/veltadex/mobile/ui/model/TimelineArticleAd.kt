/*
 * Turns one home-page setting into an ad that wraps an article card, so the timeline can show it
 * among regular articles. Both the advertisement and the article are read from the setting's
 * adArticleLaunchImage.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.HomePageSetting

data class TimelineArticleAd(
    val id: Int,
    val ad: Advertisement,
    val article: Article,
    val position: Int = -1,
) : TimelineInsertion {

    companion object {

        fun fromResponse(item: HomePageSetting) : TimelineArticleAd {
            // Each missing field falls back to -1, an empty string or zero, and the article always
            // gets one fixed source, so a sparse payload still yields a full card.
            item.adArticleLaunchImage.let {
                return TimelineArticleAd(
                    item.id,
                    Advertisement.fromApi(it),
                    Article(
                        it.id ?: -1,
                        it.content?.contentTitle ?: "",
                        cover = it.content?.contentUrl ?: "",
                        timelineStyle = TimelineStyle.fromResponse(it.content?.contentCoverStatus ?: 0),
                        wordCount = it.content?.contentWordCount ?: 0,
                        sources = listOf(Source(0, "果壳推荐")),
                        statistics = Article.Statistics(
                            likeCount = it.content?.contentLikeCount ?: 0,
                            commentCount = it.content?.contentReplyCount ?: 0,
                        ),
                    ),
                    position = item.position ?: -1,
                )
            }
        }

    }

}
