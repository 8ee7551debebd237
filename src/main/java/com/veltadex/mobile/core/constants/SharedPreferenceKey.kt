/*
 * Gathers the string keys under one object as compile-time constants, so every caller uses a
 * single shared spelling for each key.
 */
package com.veltadex.mobile.core.constants

/**
 * Every member is a const val, so callers get the string copied into them when they are compiled,
 * and changing a value means recompiling the code that uses it.
 */
object SharedPreferenceKey {

    const val KEY_API_CONFIG = "api_config"


    const val KEY_TOKEN = "token"
    const val KEY_UID = "uid"
    const val KEY_EXPIRE_WHEN = "expire_when"

    const val KEY_IS_ABOVE_18 = "is_above_18"
    const val KEY_USER_DARK_THEME = "user_dark_theme"


    /**
     * The constants are grouped only by blank lines and comments; their order and grouping do not
     * affect any value.
     */
    const val KEY_INDICATOR_SHORT_NEWS_TIMESTAMP = "indicator_short_news_timestamp"
    const val KEY_INDICATOR_VIDEO_TIMESTAMP = "indicator_video_timestamp"
    const val KEY_PREF_ARTICLE_FONT_SIZE = "pref_article_font_size"
    const val KEY_IGNORED_UPDATE = "ignored_update"


    const val KEY_INIT_TIME = "init_time"


    const val KEY_LAST_AD = "last_ad"


    const val KEY_SEARCH_RESULT_DISCLAIMER = "search_result_disclaimer"
    const val KEY_DEBATE_REPLY_GUIDE = "debate_reply_guide"
    const val KEY_EXTERNAL_COMMENT_DISCLAIMER = "external_comment_disclaimer"

    /**
     * 新手引导
     */
    const val KEY_SHOW_SHORT_NEWS_GUIDE = "show_short_news_guide"
    const val KEY_GUIDE_DISCOVER = "guide_discover"

    /**
     * 用户资料审核tip
     */
    const val KEY_HANDLED_PROFILE_REVIEW_ID = "handled_profile_review_id"
    /**
     * rate us
     */
    const val KEY_RATE_STAT = "rate_stat"
    const val KEY_SESSION_COUNT = "session_count"
    const val KEY_RATE_LAST_ASK_TIME = "rate_last_ask_time"
    const val KEY_ON_THIS_DAY_STATUS = "on_this_day_status"
    const val KEY_AD_DURATION_LIMITS = "ad_duration_limits"

    /**
     * The constant's name and its string differ. Code that uses it reads and writes the value
     * "agreements_accepted", so the name can be changed freely, but editing the string would stop
     * matching anything already stored under the old one.
     */
    const val KEY_AGREEMENTS_AGREED = "agreements_accepted"

    const val KEY_GUIDE_ARTICLE_LIKE = "guide_article_like"
    const val KEY_GUIDE_ARTICLE_COMMENT = "guide_article_comment"
    const val KEY_GUIDE_ARTICLE_ATTITUDE = "guide_article_attitude"
    const val KEY_GUIDE_ARTICLE_FAST_SCROLL = "guide_article_fast_scroll"

}
