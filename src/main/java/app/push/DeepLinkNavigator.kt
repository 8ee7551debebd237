/*
 * Turns link targets from ads, banners and push notifications into in-app navigation. openAd and
 * openBanner switch on the link type. They either navigate directly through a NavController or
 * hand off to shared helpers for quizzes, mini programs and raw URLs. buildPendingIntent instead
 * tests a URL against the site patterns in a fixed order and wraps the chosen destination in a
 * PendingIntent for a notification. The public patterns are also read by PushManager to classify
 * notification clicks for analytics.
 */
package app.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import app.model.Advertisement
import app.model.Anthology
import app.model.Article
import app.model.ArticleType
import app.model.BannerItem
import app.model.ContentItem
import app.model.ContributeType
import com.google.gson.JsonObject
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.mergeBundles
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.base.navigate
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.browser.MiniProgramAction
import com.veltadex.mobile.ui.notification.NotificationFragment
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.topic.TopicFragment
import com.veltadex.mobile.ui.vote.EventRouterFragment
import com.veltadex.mobile.ui.vote.VoteFragment

object DeepLinkNavigator {

    val articlePattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*article\\/(\\d*).*$")
    val columnPattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*column\\/(\\d*).*$")
    /**
     * Group 2 is the whole optional query and group 3 the action_type value. The last group is
     * empty when there is no query, so .../user/abc/messages yields an empty type.
     */
    val messagesPattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*user\\/[^\\/.]*\\/messages(\\?action_type=(.*)|)$")
    /**
     * Group 2 is the id and group 4 is the activity_type value up to the next &; for
     * .../activity/42?activity_type=topic these are 42 and topic. Group 4 is empty unless the
     * query follows the digits directly.
     */
    val activityPattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*activity\\/(\\d*)(\\?activity_type=([^&]*)|).*$")
    val sourcePattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*source\\/(\\d*).*$")
    /**
     * These three only pick a destination and carry no captured values, so they stay private.
     */
    private val votesPattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*votes.*$")
    private val userArticlePattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*user-article.*$")
    private val rewardPointsPattern = Regex("^http[s]?:\\/\\/[^\\.]*\\.portal(|-cn)\\.example\\/.*reward-points.*$")

    /**
     * Bundle key under which buildPendingIntent attaches extraBundle to an external ACTION_VIEW
     * intent.
     */
    val extraKey = "veltadex_navigator_extra"

    /**
     * Ads with an id-based link type and a non-numeric linkId are ignored, as is any link type not
     * listed. URL targets go through openUrl, so a non-web scheme may leave the app.
     */
    fun openAd(context: Context, navController: NavController, ad: Advertisement) {
        when (ad.linkType) {
            ArticleType.NEWS, ArticleType.VIDEO -> {
                val id = ad.linkId.toIntOrNull() ?: return
                navController.navigate(R.id.articleDetailFragment, ArticleDetailFragment.createArguments(id))
            }
            ArticleType.COLUMN -> {
                val id = ad.linkId.toIntOrNull() ?: return
                navController.navigate(R.id.anthologyFragment, AnthologyFragment.createArguments(id))
            }
            ArticleType.URL -> openUrl(context, navController, ad.linkId)
            ArticleType.VOTE -> {
                val id = ad.linkId.toIntOrNull() ?: return
                navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(id))
            }
            ArticleType.VOTE_LIST -> navController.navigateDefault(R.id.voteListFragment)
            ArticleType.QUIZ -> openQuiz(context, navController, ad.linkId)
            ArticleType.CONTRIBUTION -> navController.navigateDefault(R.id.contributeFragment)
            ArticleType.MINI_PROGRAM -> openMiniProgram(context, navController, ad.linkMiniProgram)
            ArticleType.TOPIC -> {
                val id = ad.linkId.toIntOrNull() ?: return
                navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(id))
            }
            ArticleType.ACCOUNT_POINT -> navController.navigateDefault(R.id.accountPointFragment)
            else -> {}
        }
    }

    /**
     * Same dispatch as openAd, except that articles and columns go through the ContentItem
     * callbacks instead of the NavController. URL links always open in the in-app browser without
     * the web-address check. The article type is derived by converting the link type's web name
     * into a ContributeType.
     */
    fun openBanner(
        context: Context,
        navController: NavController,
        bannerItem: BannerItem,
        contract: ContentItem
    ) {
        when (bannerItem.linkType) {
            ArticleType.NEWS, ArticleType.VIDEO -> {
                val id = bannerItem.linkId.toIntOrNull() ?: return
                contract.onArticleClicked(
                    Article(
                        id = id,
                        type = ContributeType.fromWebName(bannerItem.linkType.webName())
                    )
                )
            }
            ArticleType.COLUMN -> {
                val id = bannerItem.linkId.toIntOrNull() ?: return
                contract.viewAnthology(Anthology(id = id))
            }
            ArticleType.URL -> navController.navigateDefault(R.id.browserFragment, BrowserFragment.newArguments(bannerItem.linkId))
            ArticleType.VOTE -> {
                val id = bannerItem.linkId.toIntOrNull() ?: return
                navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(id))
            }
            ArticleType.VOTE_LIST -> navController.navigateDefault(R.id.voteListFragment)
            ArticleType.QUIZ -> openQuiz(context, navController, bannerItem.linkId)
            ArticleType.CONTRIBUTION -> navController.navigateDefault(R.id.contributeFragment)
            ArticleType.MINI_PROGRAM -> openMiniProgram(context, navController, bannerItem.linkMiniProgram)
            ArticleType.TOPIC -> {
                val id = bannerItem.linkId.toIntOrNull() ?: return
                navController.navigateDefault(R.id.eventRouterFragment, EventRouterFragment.newArguments(id))
            }
            ArticleType.ACCOUNT_POINT -> navController.navigateDefault(R.id.accountPointFragment)
            else -> {}
        }
    }

    /**
     * A blank linkId is passed on as null, leaving buildAccessTokenUrl to produce the page; the
     * result always opens in the in-app browser.
     */
    private fun openQuiz(context: Context, navController: NavController, linkId: String) {
        var url: String? = null
        if (linkId.isNotBlank()) {
            url = linkId
        }
        val targetUrl = BrowserFragment.buildAccessTokenUrl(context, url)
        val args = BrowserFragment.newArguments(targetUrl, true)
        navController.navigateDefault(R.id.browserFragment, args)
    }

    /**
     * Does nothing without a mini program. A blank url launches it directly from the context;
     * otherwise its url opens in the browser with the mini program passed as the floating action.
     */
    private fun openMiniProgram(context: Context, navController: NavController, miniProgram: MiniProgramAction?) {
        if (miniProgram == null) return
        if (miniProgram.url.isBlank()) {
            miniProgram.launchMiniProgram(context)
        } else {
            val args = BrowserFragment.newArguments(miniProgram.url, floatingAction = miniProgram)
            navController.navigateDefault(R.id.browserFragment, args)
        }
    }

    private fun openUrl(context: Context, navController: NavController, url: String) {
        val pm = context.packageManager
        // find looks for a web address anywhere in the string rather than matching the whole of
        // it, so only strings with no web-like part reach the ACTION_VIEW branch.
        val isWebPattern = Patterns.WEB_URL.toRegex().find(url)
        if (isWebPattern != null) {
            val args = BrowserFragment.newArguments(url)
            navController.navigate(R.id.browserFragment, args)
        } else {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Starting the activity only when one resolves avoids ActivityNotFoundException; an
            // unhandled scheme is dropped silently.
            if (intent.resolveActivity(pm) != null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * The first matching rule wins, so the order of the checks below decides where a URL that fits
     * several patterns lands. extraBundle is merged into the arguments of every destination that
     * takes arguments. The vote list, contribute, account point and main-screen destinations
     * ignore it.
     */
    fun buildPendingIntent(
        context: Context,
        url: String,
        extras: JsonObject = JsonObject(),
        extraBundle: Bundle? = null
    ): PendingIntent {
        val builder = NavDeepLinkBuilder(context).setGraph(R.navigation.home_nav_graph)
        articlePattern.find(url)?.let {
            val matchId = it.groupValues.last()
            // An empty id capture makes toInt throw, and so does one too large for Int, so the
            // catch falls back to the main screen.
            return try {
                builder.setDestination(R.id.articleDetailFragment)
                    .setArguments(ArticleDetailFragment.createArguments(matchId.toInt()).mergeBundles(extraBundle))
                    .createPendingIntent()
            } catch (ex: Exception) {
                builder.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        columnPattern.find(url)?.let {
            val matchId = it.groupValues.last()
            return try {
                builder.setDestination(R.id.anthologyFragment)
                    .setArguments(AnthologyFragment.createArguments(matchId.toInt()).mergeBundles(extraBundle))
                    .createPendingIntent()
            } catch (ex: Exception) {
                builder.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        messagesPattern.find(url)?.let {
            // Empty when the link has no action_type query.
            val matchType = it.groupValues.last()
            return builder.setDestination(R.id.notificationFragment)
                .setArguments(NotificationFragment.newArguments(matchType).mergeBundles(extraBundle))
                .createPendingIntent()
        }
        activityPattern.find(url)?.let {
            // A missing or non-numeric id becomes -1, which sends the notification to the main
            // screen. With a valid id, only activity_type voting or topic gets a dedicated screen,
            // and any other type also lands on the main screen.
            val matchId = it.groupValues.getOrNull(2)?.toIntOrNull() ?: -1
            val matchType = it.groupValues.getOrNull(4)
            if (matchId != -1) {
                if (matchType == "voting") {
                    return builder.setDestination(R.id.voteFragment)
                        .setArguments(VoteFragment.createArguments(matchId).mergeBundles(extraBundle))
                        .createPendingIntent()
                }
                if (matchType == "topic") {
                    return builder.setDestination(R.id.topicFragment)
                        .setArguments(TopicFragment.createArguments(matchId).mergeBundles(extraBundle))
                        .createPendingIntent()
                }
                return builder.setDestination(R.id.mainFragment).createPendingIntent()
            }
            return builder.setDestination(R.id.mainFragment).createPendingIntent()
        }
        sourcePattern.find(url)?.let {
            val matchId = it.groupValues.last()
            return try {
                builder.setDestination(R.id.sourceArticlesFragment)
                    .setArguments(SourceArticlesFragment.createArguments(matchId.toInt()).mergeBundles(extraBundle))
                    .createPendingIntent()
            } catch (ex: Exception) {
                builder.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        votesPattern.find(url)?.let {
            return builder.setDestination(R.id.voteListFragment).createPendingIntent()
        }
        userArticlePattern.find(url)?.let {
            return builder.setDestination(R.id.contributeFragment).createPendingIntent()
        }
        rewardPointsPattern.find(url)?.let {
            return builder.setDestination(R.id.accountPointFragment).createPendingIntent()
        }
        // Only reached when no site pattern matched. An exam push opens the page named by the
        // decoded url query parameter, or null when that parameter is absent. An opaque URI makes
        // queryParameterNames throw, and a push_type that is not a primitive makes asString throw;
        // both are caught and resolution continues below.
        val extraPushType = "push_type"
        if (extras.has(extraPushType)) {
            try {
                val pushType = extras.get(extraPushType).asString
                if (pushType.equals("exam", ignoreCase = true)) {
                    val uri = Uri.parse(url)
                    val targetUrl = if (uri.queryParameterNames.contains("url")) {
                        uri.getQueryParameter("url")
                    } else null
                    val args = BrowserFragment.newArguments(
                        url = BrowserFragment.buildAccessTokenUrl(context, targetUrl),
                        hideBrowserAction = true
                    )
                    return builder.setDestination(R.id.browserFragment)
                        .setArguments(args.mergeBundles(extraBundle))
                        .createPendingIntent()
                }
            } catch (ex: Exception) {
                // Do nothing
            }
        }
        // Strings with no web-like part are treated as app or system links. If some activity
        // handles the ACTION_VIEW intent it is launched directly; otherwise the main screen opens.
        if (Patterns.WEB_URL.toRegex().find(url) == null) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (extraBundle != null) {
                intent.putExtra(extraKey, extraBundle)
            }
            val pm = context.packageManager
            if (intent.resolveActivity(pm) != null) {
                // FLAG_ONE_SHOT lets this intent be sent only once, and FLAG_IMMUTABLE stops the
                // sender from filling in the intent.
                return PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            return builder.setDestination(R.id.mainFragment).createPendingIntent()
        }
        // Any remaining web URL opens in the in-app browser, including a page on the site that
        // matched no pattern.
        return builder.setDestination(R.id.browserFragment)
            .setArguments(BrowserFragment.newArguments(url).mergeBundles(extraBundle))
            .createPendingIntent()
    }

}
