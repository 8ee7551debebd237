/*
 * Holds the articles, insertions, banners and optional on-this-day card from one timeline refresh.
 */
package com.veltadex.mobile.ui.model

data class TimelineRefreshItem(
    val articleList: List<Article> = emptyList(),
    val insertionList: List<TimelineInsertion> = emptyList(),
    val bannerList: List<BannerItem> = emptyList(),
    val onThisDay: TimelineOnThisDay? = null,
)
