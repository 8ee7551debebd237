/*
 * Groups one timeline refresh's results, with the lists empty and the on-this-day and sign-in
 * entries null by default.
 */
package app.model

data class TimelineRefreshItem(
    val articleList: List<Article> = listOf(),
    val insertionList: List<TimelineEntry> = listOf(),
    val bannerList: List<BannerItem> = listOf(),
    val onThisDay: TimelineOnThisDay? = null,
    val signIn: DailySignIn? = null,
)
