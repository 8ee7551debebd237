/*
 * Fetches banners, the home timeline and the on-this-day article, and maps each response into app
 * model types. The timeline mapper turns each slot into one entry type or drops it. A module-level
 * flag makes the first timeline request, and any request after setTimelineFirstLoad(true), ask for
 * a refresh.
 */
package app.repository

import api.BannerApi
import api.HistoricalTodayApi
import api.HomePageSettingsApi
import app.model.BannerItem
import app.model.TimelineAnthology
import app.model.TimelineArticleAd
import app.model.TimelineBannerImageAd
import app.model.TimelineEntry
import app.model.TimelineOnThisDay
import app.model.TimelineSourceCard
import app.model.TimelineTopic
import app.model.TimelineVote
import app.model2.ArticleContent
import app.model2.FeedSlot
import app.model2.LinkedItem
import io.reactivex.Single
import com.veltadex.mobile.api.ApiClient
import java.time.OffsetDateTime

object FeedRepository {
    // 首次加载时间线时为 true，加载后置为 false
    private var firstTimelineLoad = true
    
    private fun mapBanners(banners: List<LinkedItem>) =
        banners.map(BannerItem::fromItem)

    private fun mapTimeline(list: List<FeedSlot>) =
        list.mapNotNull {
            // Branches are tried from top to bottom and the first match wins. A slot with a column
            // topicId therefore becomes an anthology even if it also has source recommendations or
            // an objType. Slots that match no branch are dropped by mapNotNull.
            when {
                it.column?.topicId != null -> TimelineAnthology.fromColumnItem(it)
                !it.sourceRecommend.isNullOrEmpty() -> TimelineSourceCard.create(it)
                // An image ad is kept only if it is active and its content type is "image". Otherwise
                // it is dropped from the timeline.
                it.objType == "launch_image" -> TimelineBannerImageAd.fromItem(it)
                    .takeIf { it.ad.isActive() && it.ad.contentType == "image" }
                // An article ad is kept only while its ad is active and its article title is not
                // blank.
                it.objType == "ad_article_launch_image" -> TimelineArticleAd.fromItem(it)
                    .takeIf { it.ad.isActive() && it.article.title.isNotBlank() }
                // Only voting and topic activities are kept; a null activity or any other type is
                // dropped.
                it.objType == "activity" -> when (it.activity?.activityType) {
                    "voting" -> TimelineVote.create(it)
                    "topic" -> TimelineTopic.create(it)
                    else -> null
                }
                else -> null
            }
        }

    private fun bannerApi() = ApiClient.getInstance().create(BannerApi::class.java)

    private fun timelineApi() = ApiClient.getInstance().create(HomePageSettingsApi::class.java)

    fun loadBanners(type: String): Single<List<BannerItem>> =
        bannerApi()
            .listBanners(null, 1, 20, type)
            .map(::mapBanners)

    fun loadHomeBanners(): Single<List<BannerItem>> =
        loadBanners("home_page")

    fun loadTimeline(): Single<List<TimelineEntry>> {
        // The flag is cleared before the request runs, not on success. A failed first load
        // therefore does not ask for a refresh again unless setTimelineFirstLoad(true) is called.
        val needRefresh = firstTimelineLoad
        firstTimelineLoad = false
        return timelineApi()
            .listHomePageSettings(null, null, 50, needRefresh)
            .map(::mapTimeline)
    }

    fun setTimelineFirstLoad(value: Boolean) {
        firstTimelineLoad = value
    }

    /**
     * Sends the device's current UTC offset in seconds, for example 28800 for UTC+8 or -18000 for
     * UTC-5.
     */
    fun fetchStartupConfig(): Single<TimelineOnThisDay> =
        ApiClient.getInstance().create(HistoricalTodayApi::class.java)
            .getHistoricalToday(
                null,
                OffsetDateTime.now().offset.totalSeconds
            )
            .map(::toStartupConfig)

    private fun toStartupConfig(news: ArticleContent) =
        TimelineOnThisDay.fromItem(news)
}
