/*
 * Sends app analytics events to registered providers through one process-wide instance. with()
 * builds that instance on the first call using double-checked locking, and its init always
 * registers a Umeng provider first. onEvent passes an action and its key/value pairs only to
 * providers whose actionsInConsideration set contains that action. The Map overload turns the map
 * into a list before dispatching. flush forwards to each provider in registration order. The
 * companion also holds the action, key and value strings that callers put together into events.
 */
package com.veltadex.mobile.core.analytics

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import kotlin.jvm.JvmStatic

/**
 * A simple wrapper class for app analytics
 * Events are sent to every valid provider,
 * and singleton pattern are used with Kotlin
 *
 * @constructor is declared private, usage are as below:
 *  `Analytics.with(applicationContext).onEvent("click_article", data)`
 * @see with
 * @see AnalyticsProvider
 * @see UmengAnalyticsProvider
 */
class Analytics private constructor(context: Context) {

    companion object {

        @Volatile
        var INSTANCE: Analytics? = null
            private set
        /**
         * Lazy with the default synchronized mode, so Firebase is queried once, on first access,
         * and the id is then cached for the life of the process.
         */
        val instanceId by lazy {
            FirebaseInstanceId.getInstance().id
        }

        /**
         * Get the singleton analytics object.
         *
         * @param context this param only be used at the first time
         * @see Analytics
         * @return [Analytics]
         */
        @JvmStatic
        fun with(context: Context): Analytics {
            // Fast path with no locking once the instance exists. The second null check inside
            // synchronized stops two threads that both saw null from building two instances. A
            // context passed on later calls is ignored.
            return INSTANCE
                    ?: synchronized(this) {
                        INSTANCE
                                ?: Analytics(context).apply {
                            INSTANCE = this
                        }
                    }
        }

        /**
         * Values for the data pairs, each paired with a KEY_ constant below, e.g. KEY_CONTENT_TYPE
         * to VALUE_VIDEO gives ("content_type", "video").
         */
        const val VALUE_ARTICLE = "article"
        const val VALUE_VIDEO = "video"
        const val VALUE_SUBJECT_PAGE = "subject_page"
        const val VALUE_RECOMMENDATION = "article_recommendation"
        const val VALUE_ARTICLE_PAGE = "article_page"
        const val VALUE_VIDEO_PAGE = "video_page"
        const val VALUE_CONTENT_LIST = "content_list"
        const val VALUE_LABEL_PAGE = "label_page"
        const val VALUE_DISCOVER_PAGE = "discover_page"
        const val VALUE_SUBJECT_ENTRANCE = "subject_entrance"
        const val VALUE_CHANNEL_PAGE = "channel_page"
        const val VALUE_PAGE_HEAD = "page_head"
        const val VALUE_SUBSCRIPTION_PAGE = "subscription_page"
        const val VALUE_NEWS_LIST = "news_list"
        const val VALUE_OFFLINE = "offline"
        const val VALUE_ONLINE = "online"
        const val VALUE_RENEWAL_NOTIFICATION = "renewal_notification"
        const val VALUE_MANUAL_NOTIFICATION = "manual_notification"
        const val VALUE_INDEX_LIST = "index_list"
        const val VALUE_CONTENT_PAGE = "content_page"
        const val VALUE_VIDEO_LIST = "video_list"
        const val VALUE_SEARCH_PAGE = "search_page"
        const val VALUE_SEARCH_BLANK = "search_blank"
        const val VALUE_SEARCH_RESULT = "search_result"
        const val VALUE_CHANNEL_ZONE = "channel_zone"
        const val VALUE_VIDEO_PAGE_TOP = "video_pageTop"
        const val VALUE_HOT_WORD = "hot_word"
        const val VALUE_SEARCH_HISTORY = "search_history"
        const val VALUE_LIKE = "like"
        const val VALUE_UNLIKE = "unlike"
        const val VALUE_SUBSCRIBE = "subscribe"
        const val VALUE_BIG = "big"
        const val VALUE_UNSUBSCRIBE = "unsubscribe"
        const val VALUE_VOTE_LIST = "vote_list"

        /**
         * Keys for the data pairs. Umeng receives them as its event attribute names.
         */
        const val KEY_CONTENT_TYPE = "content_type"
        const val KEY_ARTICLE_ID = "article_id"
        const val KEY_VIDEO_ID = "video_id"
        const val KEY_SUBJECT_ID = "subject_id"
        const val KEY_CLICK_LOCATION = "click_location"
        const val KEY_LIST_ID = "list_id"
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_CLICK_TYPE = "click_type"
        const val KEY_ENTRANCE_TYPE = "entrance_type"
        const val KEY_SEARCH_WAY = "search_way"
        const val KEY_LABEL_ID = "label_id"
        const val KEY_BUTTON_STATUS = "button_status"
        const val KEY_SLIDESHOW_ID = "slideshow_id"
        const val KEY_SLIDE_DIRECTION = "slide_direction"
        const val KEY_LOGIN_STATUS = "login_status"
        const val KEY_TAG_ID = "tag_id"
        const val KEY_NOTIFICATION_TYPE = "notification_type"
        const val KEY_FOCUS_TYPE = "focus_type"
        const val KEY_SHARE_STATUS = "share_status"
        const val KEY_SHARE_WAY = "share_way"
        const val KEY_ACTIVITY_ID = "activity_id"

        /**
         * Action names passed as the action argument. Every one of these 46 strings also appears
         * literally in UmengAnalyticsProvider's set. Renaming one here without changing that set
         * means Umeng silently stops receiving it.
         */
        const val ACTION_CLICK_ARTICLE = "click_article"
        const val ACTION_CLICK_VIDEO = "click_video"
        const val ACTION_CLICK_SUBJECT = "click_subject"
        const val ACTION_CLICK_PROFILE = "click_profile"
        const val ACTION_VISIT_ARTICLE = "visit_article"
        const val ACTION_VISIT_VIDEO = "visit_video"
        const val ACTION_VISIT_LABEL = "visit_label"
        const val ACTION_VISIT_SUBJECT = "visit_subject"
        const val ACTION_CLICK_LIKE = "click_like"
        const val ACTION_CLICK_VIEWPOINT = "click_viewpoint"
        const val ACTION_CLICK_NOTIFICATION = "click_notification"
        const val ACTION_VIEW_ARTICLE_END = "view_articleEnd"
        const val ACTION_VISIT_CHANNEL = "visit_channel"
        const val ACTION_CLICK_CHANNEL = "click_channel"
        const val ACTION_CLICK_RECOMMENDATION = "click_recommendation"
        const val ACTION_SHARE_ARTICLE = "share_article"
        const val ACTION_CLICK_SLIDESHOW = "click_slideshow"
        const val ACTION_SWITCH_SLIDESHOW = "switch_slideshow"
        const val ACTION_CLICK_SEARCH_BLANK = "click_searchBlank"
        const val ACTION_CLICK_LABEL = "click_label"
        const val ACTION_SUBMIT_SEARCH = "submit_search"
        const val ACTION_CLICK_ATTITUDE = "click_attitude"
        const val ACTION_CLICK_SPLASH_AD = "click_splashAd"
        const val ACTION_CLICK_BANNER_AD = "click_bannerAd"
        const val ACTION_CLICK_HISTORY = "click_history"
        const val ACTION_AUTO_PLAY_VIDEO = "autoPlay_video"
        const val ACTION_CLICK_COMMENT_BUTTON = "click_commentButton"
        const val ACTION_FOCUS_COMMENT_BLANK = "focus_commentBlank"
        const val ACTION_SUBMIT_COMMENT = "submit_comment"
        const val ACTION_VIEW_SUBJECT_ENTRANCE = "view_subjectEntrance"
        const val ACTION_CLICK_FAVOURITE = "click_favourite"
        const val ACTION_SHARE_VIDEO = "share_video"
        const val ACTION_SHARE_SUBJECT = "share_subject"
        const val ACTION_SUBMIT_VOTE = "submit_vote"
        const val ACTION_VISIT_ACTIVITY = "visit_activity"
        const val ACTION_VISIT_DISCOVER = "visit_discover"
        const val ACTION_VIEW_ACTIVITY_ENTRANCE = "view_activityEntrance"
        const val ACTION_CLICK_SUBSCRIPTION = "click_subscription"
        const val ACTION_CLICK_SKIP = "click_skip"
        const val ACTION_VIEW_SPLASH_AD = "view_splashAd"
        const val ACTION_CLICK_NEWS = "click_news"
        const val ACTION_SHARE_NEWS = "share_news"
        const val ACTION_CLICK_LIST_TAB = "click_listTab"
        const val ACTION_CLICK_SEARCH_KEY_WORDS = "click_searchKeyWords"
        const val ACTION_CLICK_TEST_ENTRANCE = "click_testEntrance"
        const val ACTION_SLIDE_NEWS = "slide_news"

    }

    /**
     * Not synchronized. Registration order is dispatch order, and a provider registered twice
     * receives each event twice.
     */
    private val providers = mutableListOf<AnalyticsProvider>()

    init {
        // Runs in the constructor, so the instance that with() publishes already has this
        // provider.
        registerProvider(UmengAnalyticsProvider(context))
    }

    /**
     * Register an analytics provider.
     *
     * @param provider the analytics provider to be registered
     * @see AnalyticsProvider
     */
    fun registerProvider(provider: AnalyticsProvider) {
        // No duplicate or null check is made here; the caller must avoid registering the same
        // provider twice.
        providers += provider
    }

    /**
     * Fire an action and log if there are
     * providers taking care of that.
     *
     * @param action the action to be fired
     * @param data the action data
     */
    fun onEvent(action: String, data: List<Pair<String, String>>) {
        // An action that no provider lists is dropped with no error.
        providers.forEach {
            // The provider's set is requested again for every event and every provider, so a
            // provider can change what it accepts at runtime.
            if (action in it.actionsInConsideration()) {
                it.onEvent(action, data)
            }
        }
    }

    /**
     * Fire an action whose data comes as a map (many callers build it with mapOf).
     */
    fun onEvent(action: String, data: Map<String, String>) = onEvent(action, data.toList())

    /**
     * Flush all providers.
     */
    fun flush() {
        // Each provider decides what flushing means; for Umeng it does nothing.
        providers.forEach { it.flush() }
    }

}
