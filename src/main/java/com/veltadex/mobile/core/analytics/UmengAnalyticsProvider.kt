/*
 * Forwards accepted events to Umeng's MobclickAgent using the application context. It declares a
 * fixed set of action names that Analytics checks before calling onEvent. Each event is logged,
 * then its pair list is turned into a map for MobclickAgent. flush is empty.
 */
package com.veltadex.mobile.core.analytics

import android.content.Context
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent

/**
 * Analytics provider sending action to Umeng
 *
 * @param context used to get application context
 * @see AnalyticsProvider
 */
class UmengAnalyticsProvider(context: Context) : AnalyticsProvider {

    /**
     * Keeps the application context rather than the one passed in, so this long-lived provider
     * does not hold an Activity.
     */
    private val applicationContext = context.applicationContext

    override fun actionsInConsideration(): Set<String> {
        // A new set is built on each call. Its strings must match the ACTION_ constants in
        // Analytics character for character, case included.
        return setOf(
                "click_article", "click_video", "click_subject", "click_profile", "visit_article", "visit_video",
                "visit_label", "visit_subject", "click_like", "click_viewpoint",
                "click_notification", "view_articleEnd", "visit_channel", "click_channel",
                "click_recommendation", "share_article",
                "click_slideshow", "switch_slideshow", "click_searchBlank", "click_label", "submit_search",
                "click_attitude", "click_splashAd", "click_bannerAd", "click_history",
                "click_commentButton", "focus_commentBlank", "submit_comment",
                "view_subjectEntrance", "click_favourite", "submit_vote",
                "visit_activity", "visit_discover", "view_activityEntrance", "click_subscription", "click_skip",
                "view_splashAd", "click_news", "share_news", "click_listTab", "share_video", "share_subject",
                "click_searchKeyWords", "click_testEntrance", "slide_news", "autoPlay_video"
        )
    }

    override fun onEvent(action: String, data: List<Pair<String, String>>) {
        Logger.d("UmengAnalytics: onEvent $action with data $data")
        // On a duplicate key the later pair wins, e.g. [("a","1"), ("a","2")] becomes {a=2}.
        val dataMap = mutableMapOf<String, String>(*data.toTypedArray())
        // Data with no pairs uses the MobclickAgent overload that takes no attribute map.
        if (dataMap.isEmpty()) {
            MobclickAgent.onEvent(applicationContext, action)
        } else {
            MobclickAgent.onEvent(applicationContext, action, dataMap)
        }
    }

    /**
     * Left empty, so Analytics.flush has no effect on Umeng events.
     */
    override fun flush() {

    }

}
