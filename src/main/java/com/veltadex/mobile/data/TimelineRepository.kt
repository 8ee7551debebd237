/*
 * Builds the home timeline's data from the API clients: the inserted timeline items, the banner
 * slides and the on-this-day entry, each returned as a Single that maps the raw response into UI
 * models. Only getTimelineInsertionInfo keeps state, a flag recording whether the insertion
 * settings have been requested yet.
 */
package com.veltadex.mobile.data

import com.veltadex.mobile.api.ApiClient
import com.veltadex.mobile.api.api.HistricalTodayApi
import com.veltadex.mobile.api.api.HomePageApi
import com.veltadex.mobile.api.api.SlideShowsApi
import com.veltadex.mobile.ui.model.BannerItem
import com.veltadex.mobile.ui.model.TimelineAnthology
import com.veltadex.mobile.ui.model.TimelineArticleAd
import com.veltadex.mobile.ui.model.TimelineBannerImageAd
import com.veltadex.mobile.ui.model.TimelineInsertion
import com.veltadex.mobile.ui.model.TimelineOnThisDay
import com.veltadex.mobile.ui.model.TimelineSourceCard
import com.veltadex.mobile.ui.model.TimelineVote

import io.reactivex.Single

import java.time.OffsetDateTime

object TimelineRepository {
    private fun timelineApi() = ApiClient.getInstance().getApi(HomePageApi::class.java)
    private fun bannerApi() = ApiClient.getInstance().getApi(SlideShowsApi::class.java)
    var firstTimelineRequest = true

    fun getTimelineInsertionInfo(): Single<List<TimelineInsertion>> {
        // The first call sends true and clears the flag, so later calls send false; since the flag
        // is public, setting it back to true makes the next request send true again.
        val isFirstRequest = firstTimelineRequest
        firstTimelineRequest = false
        return timelineApi().getHomePageSettings(null, null, 50, isFirstRequest)
            .map {
                it.mapNotNull {
                    // Branches are tried in order, so an entry with a column id becomes an
                    // anthology even if it also carries source recommendations; entries matching
                    // no branch become null and mapNotNull drops them.
                    when {
                        it.column?.id != null -> TimelineAnthology.fromResponse(it)
                        it.sourceRecommend?.isNotEmpty() == true -> TimelineSourceCard.fromResponse(it)
                        // An ad entry that is inactive or not an image yields null here and is
                        // dropped, as is an article ad with a blank title on the next line.
                        it.objType == "launch_image" -> TimelineBannerImageAd.fromResponse(it).takeIf { it.ad.isActive() && it.ad.contentType == "image" }
                        it.objType == "ad_article_launch_image" -> TimelineArticleAd.fromResponse(it).takeIf { it.ad.isActive() && it.article.title.isNotBlank() }
                        it.objType == "activity" && it.activity?.activityType == "voting" -> TimelineVote.fromResponse(it)
                        else -> null
                    }
                }
            }
    }

    fun getTimelineBannerList(): Single<List<BannerItem>> = getBannerList("home_page")


    /**
     * Each slide in the response becomes one BannerItem, in the order the server returns them.
     */
    fun getBannerList(type: String): Single<List<BannerItem>> =
        bannerApi().getSlideShows(null, 1, 20, type)
            .map { it.map { BannerItem.fromApi(it) } }

    fun getOnThisDay(): Single<TimelineOnThisDay> =
        ApiClient.getInstance()
            .getApi(HistricalTodayApi::class.java)
            .getHistoricalToday(null, OffsetDateTime.now().offset.totalSeconds)
            .map { TimelineOnThisDay.fromResponse(it) }
}
