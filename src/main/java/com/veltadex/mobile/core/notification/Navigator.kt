/*
 * Turns a link, or a content reference from an ad or banner, into a screen change. Seven URL
 * patterns, tried in a fixed order, pick a destination in home_nav_graph. The navigateUrl that
 * takes a Context builds a PendingIntent for a notification, while the NavController variant
 * navigates at once, first moving from the advertisement screen to home. navigateAd and
 * navigateBanner switch on ContentType instead of parsing text, and share the URL, vote, quiz,
 * contribution and mini-program branches; banners hand articles and anthologies to a
 * BannerContract. Inputs that fit no branch fall back to the main or home screen, to an external
 * app, or to no action.
 */
package com.veltadex.mobile.core.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import com.google.gson.JsonObject
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.anthology.AnthologyFragment
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment
import com.veltadex.mobile.ui.model.Advertisement
import com.veltadex.mobile.ui.model.Anthology
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleType
import com.veltadex.mobile.ui.model.BannerContract
import com.veltadex.mobile.ui.model.BannerItem
import com.veltadex.mobile.ui.model.ContentType
import com.veltadex.mobile.ui.notification.NotificationFragment
import com.veltadex.mobile.ui.source.SourceArticlesFragment
import com.veltadex.mobile.ui.vote.VoteFragment

object Navigator {
    /**
     * Each pattern must match the whole URL, allows exactly one host label before the domain, and
     * needs a slash after com or cn. Group 2 holds the digits after the last "article/", so
     * ".../m/article/123?x=1" gives "123". The group can be empty, as in ".../article/abc", and
     * then toInt fails later.
     */
    val ARTICLE_REGEX = Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*article\\/(\\d*).*$")
    val ANTHOLOGY_REGEX =
        Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*column\\/(\\d*).*$")
    /**
     * Nothing may follow "messages" except an optional action_type query that runs to the end. The
     * last group is that query's value, or "" when the query is absent, because Kotlin reports a
     * group that took no part in the match as an empty string.
     */
    val NOTIFICATION_REGEX =
        Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*user\\/[^\\/.]*\\/messages(\\?action_type=(.*)|)$")
    /**
     * Group 2 is the id and group 4 is the activity_type value. The type is captured only when it
     * is the first query parameter right after the digits, so
     * ".../activity/42?a=1&activity_type=voting" yields type "" and goes to the main screen.
     */
    val ACTIVITY_REGEX =
        Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*activity\\/(\\d*)(\\?activity_type=([^&]*)|).*$")
    val SOURCE_REGEX = Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*source\\/(\\d*).*$")
    /**
     * These two patterns capture nothing past the domain and only need to match. They are tried
     * after the others, so a link that also fits an earlier pattern never reaches them.
     */
    val VOTE_LIST_REGEX = Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*votes.*$")
    val CONTRIBUTION_REGEX = Regex("^http[s]?:\\/\\/[^\\.]*\\.guokr\\.(com|cn)\\/.*user-article.*$")

    /**
     * Builds the PendingIntent opened by a notification tap. Branches run in declaration order and
     * the first match returns, so order settles overlaps: a path with both "article/" and "votes"
     * opens the article. nb is shared by every branch, and each setDestination replaces the one
     * set before it.
     */
    fun navigateUrl(context: Context, url: String, extras: JsonObject = JsonObject()): PendingIntent {
        val nb = NavDeepLinkBuilder(context)
            .setGraph(R.navigation.home_nav_graph)
        val articleMatches = ARTICLE_REGEX.matchEntire(url)
        if (articleMatches != null) {
            val articleId = articleMatches.groupValues.last()
            return try {
                // setDestination runs before toInt() is evaluated as its argument. So on "" or an
                // id above Int.MAX_VALUE, the NumberFormatException leaves nb with no arguments
                // set, and the catch only swaps the destination.
                nb.setDestination(R.id.articleDetailFragment)
                    .setArguments(ArticleDetailFragment.createArguments(articleId.toInt()))
                    .createPendingIntent()
            } catch (ex: Exception) {
                nb.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        val anthologyMatches = ANTHOLOGY_REGEX.matchEntire(url)
        if (anthologyMatches != null) {
            val anthologyId = anthologyMatches.groupValues.last()
            // Same shape as the article branch: a non-numeric or overflowing column id falls back
            // to the main screen.
            return try {
                nb.setDestination(R.id.anthologyFragment)
                    .setArguments(AnthologyFragment.createArguments(anthologyId.toInt()))
                    .createPendingIntent()
            } catch (ex: Exception) {
                nb.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        val notificationMatches = NOTIFICATION_REGEX.matchEntire(url)
        if (notificationMatches != null) {
            // With ".../user/u1/messages?action_type=reply" the type is "reply". With no query it
            // is "", and it is passed on unchanged.
            val type = notificationMatches.groupValues.last()
            return nb.setDestination(R.id.notificationFragment)
                .setArguments(NotificationFragment.buildArguments(type))
                .createPendingIntent()
        }
        val activityMatches = ACTIVITY_REGEX.matchEntire(url)
        if (activityMatches != null) {
            // toIntOrNull keeps this branch free of exceptions: an empty or overflowing id becomes
            // -1, which the check below sends to the main screen.
            val activityId = activityMatches.groupValues.getOrNull(2)?.toIntOrNull() ?: -1
            val activityType = activityMatches.groupValues.getOrNull(4)
            return if (activityId != -1 && activityType == "voting") {
                // 仅支持投票活动
                nb.setDestination(R.id.voteFragment)
                    .setArguments(VoteFragment.createArguments(activityId))
                    .createPendingIntent()
            } else {
                nb.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        val sourceMatches = SOURCE_REGEX.matchEntire(url)
        if (sourceMatches != null) {
            val sourceId = sourceMatches.groupValues.last()
            // Same fallback as the article branch for a source id that is empty or too large for
            // Int.
            return try {
                nb.setDestination(R.id.sourceArticlesFragment)
                    .setArguments(SourceArticlesFragment.createArguments(sourceId.toInt()))
                    .createPendingIntent()
            } catch (ex: Exception) {
                nb.setDestination(R.id.mainFragment).createPendingIntent()
            }
        }
        // The vote-list and contribution screens take no arguments, so a plain match is enough.
        if (VOTE_LIST_REGEX.matchEntire(url) != null) {
            return nb.setDestination(R.id.voteListFragment).createPendingIntent()
        }
        if (CONTRIBUTION_REGEX.matchEntire(url) != null) {
            return nb.setDestination(R.id.contributeFragment).createPendingIntent()
        }
        // Reached only when no site pattern matched. Only an "exam" push_type, compared ignoring
        // case, leads anywhere here; any other value drops through to the generic checks below.
        if (extras.has("push_type")) {
            // If reading push_type as a string throws, the catch swallows it and the URL is
            // handled as if no push_type were present.
            try {
                val pushType = extras.get("push_type")
                if (pushType.asString.equals("exam", ignoreCase = true)) {
                    // The quiz target comes from a "url" query parameter of the tapped link
                    // itself, which getQueryParameter returns decoded.
                    val uri = Uri.parse(url)
                    // Without a "url" query parameter, null is passed and buildAccessTokenUrl decides
                    // the target.
                    val quizUrl =
                        if (uri.queryParameterNames.contains("url")) uri.getQueryParameter("url") else null
                    return nb.setDestination(R.id.browserFragment)
                        .setArguments(
                            BrowserFragment.newArguments(
                                BrowserFragment.buildAccessTokenUrl(
                                    context,
                                    quizUrl
                                ), true
                            )
                        )
                        .createPendingIntent()
                }
            } catch (exception: Exception) {
                // ignore
            }
        }
        // This runs after the site-specific patterns, so veltadex links that matched none of them
        // still open in the in-app browser.
        if (Patterns.WEB_URL.toRegex().matchEntire(url) != null) {
            return nb.setDestination(R.id.browserFragment)
                .setArguments(BrowserFragment.newArguments(url))
                .createPendingIntent()
        }
        // Reached only when the text is not a whole web URL. If an installed app handles
        // ACTION_VIEW for it, the notification launches that app, and FLAG_ONE_SHOT lets this
        // PendingIntent be sent only once.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also { intent ->
            intent.resolveActivity(context.packageManager)?.run {
                // Open with an external app
                return PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            }
        }
        // No app resolves the URI, for example for an unknown scheme, so the notification just
        // opens the main screen.
        return nb.setDestination(R.id.mainFragment).createPendingIntent()
    }

    /**
     * Handles a link tapped on the advertisement screen. Each in-app branch first follows the
     * action from advertisement to home, so the target lands on top of home and Back returns
     * there; this relies on the current destination being one from which that action resolves.
     * There are no activity, vote-list, contribution or push_type branches, so those links go
     * through the generic checks below.
     */
    fun navigateUrl(context: Context, controller: NavController, url: String) {
        val articleMatches = ARTICLE_REGEX.matchEntire(url)
        if (articleMatches != null) {
            val articleId = articleMatches.groupValues.last()
            try {
                val id = articleId.toInt()
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
                controller.navigate(
                    R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(id)
                )
            } catch (ex: Exception) {
                // toInt() runs before the first navigate, so on a non-numeric id the
                // advertisement is still shown when this runs.
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
            }
            return
        }
        val anthologyMatches = ANTHOLOGY_REGEX.matchEntire(url)
        if (anthologyMatches != null) {
            val anthologyId = anthologyMatches.groupValues.last()
            try {
                val id = anthologyId.toInt()
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
                controller.navigate(
                    R.id.anthologyFragment,
                    AnthologyFragment.createArguments(id)
                )
            } catch (ex: Exception) {
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
            }
            return
        }
        val notificationMatches = NOTIFICATION_REGEX.matchEntire(url)
        if (notificationMatches != null) {
            // No conversion happens here, so nothing is caught. An empty type is passed when the
            // URL has no action_type.
            val type = notificationMatches.groupValues.last()
            controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
            controller.navigate(
                R.id.notificationFragment,
                NotificationFragment.buildArguments(type)
            )
            return
        }
        val sourceMatches = SOURCE_REGEX.matchEntire(url)
        if (sourceMatches != null) {
            val sourceId = sourceMatches.groupValues.last()
            try {
                val id = sourceId.toInt()
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
                controller.navigate(
                    R.id.sourceArticlesFragment,
                    SourceArticlesFragment.createArguments(id)
                )
            } catch (ex: Exception) {
                controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
            }
            return
        }
        // Any whole web URL opens in the in-app browser on top of home, including site links whose
        // path fits none of the patterns above.
        if (Patterns.WEB_URL.toRegex().matchEntire(url) != null) {
            controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
            controller.navigate(R.id.browserFragment, BrowserFragment.newArguments(url))
            return
        }
        // The external app starts directly and the advertisement screen is not left first.
        // Returning here stops the home fallback below from also running.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
            if (it.resolveActivity(context.packageManager) != null) {
                context.startActivity(it)
                return
            }
        }
        // Fallback for a URI that no installed app can open.
        controller.navigate(R.id.action_advertisementFragment_to_homeFragment)
    }

    /**
     * Opens an advertisement's target by its linkType, without the home step used by navigateUrl.
     * Numeric types parse linkId with toIntOrNull, so a non-numeric or overflowing id makes the
     * tap do nothing. Unlisted types and a null linkMiniProgram also do nothing.
     */
    fun navigateAd(context: Context, navController: NavController, ad: Advertisement) {
        when (ad.linkType) {
            ContentType.NEWS, ContentType.VIDEO -> {
                ad.linkId.toIntOrNull()?.let {
                    navController.navigate(
                        R.id.articleDetailFragment,
                        ArticleDetailFragment.createArguments(it)
                    )
                }
            }
            ContentType.COLUMN -> {
                ad.linkId.toIntOrNull()?.let {
                    navController.navigate(
                        R.id.anthologyFragment,
                        AnthologyFragment.createArguments(it)
                    )
                }
            }
            ContentType.URL -> {
                // A linkId that is a whole web URL opens in the in-app browser. Anything else goes
                // to an external app only when one resolves; otherwise the tap is ignored.
                if (Patterns.WEB_URL.toRegex().matchEntire(ad.linkId) != null) {
                    navController.navigate(
                        R.id.browserFragment,
                        BrowserFragment.newArguments(ad.linkId)
                    )
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(ad.linkId)).also {
                        if (it.resolveActivity(context.packageManager) != null) {
                            context.startActivity(it)
                        }
                    }
                }
            }
            ContentType.VOTE -> {
                ad.linkId.toIntOrNull()?.let {
                    navController.navigateDefault(
                        R.id.voteFragment,
                        VoteFragment.createArguments(it)
                    )
                }
            }
            ContentType.VOTE_LIST -> {
                navController.navigateDefault(R.id.voteListFragment)
            }
            ContentType.QUIZ -> {
                // A blank linkId is turned into null so buildAccessTokenUrl picks the target.
                val quizUrl = if (ad.linkId.isNotBlank()) ad.linkId else null
                navController.navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.newArguments(
                        BrowserFragment.buildAccessTokenUrl(context, quizUrl),
                        true
                    )
                )
            }
            ContentType.CONTRIBUTION -> {
                navController.navigateDefault(R.id.contributeFragment)
            }
            // A mini program with a non-blank url is shown in the in-app browser, with the
            // mini-program object passed along. A blank url launches it through launchMiniProgram
            // instead.
            ContentType.MINI_PROGRAM -> {
                ad.linkMiniProgram?.also { miniProgram ->
                    if (miniProgram.url.isNotBlank()) {
                        navController.navigateDefault(
                            R.id.browserFragment,
                            BrowserFragment.newArguments(
                                miniProgram.url,
                                false,
                                false,
                                miniProgram
                            )
                        )
                    } else {
                        miniProgram.launchMiniProgram(context)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Uses the same dispatch as navigateAd, with two differences: articles and anthologies go
     * through contract rather than the NavController, and URL links are not checked against the
     * web-URL pattern.
     */
    fun navigateBanner(
        context: Context,
        navController: NavController,
        bannerItem: BannerItem,
        contract: BannerContract
    ) {
        when (bannerItem.linkType) {
            ContentType.NEWS, ContentType.VIDEO -> {
                bannerItem.linkId.toIntOrNull()?.let {
                    // The Article carries only the id and a type derived from linkType's web name.
                    // So NEWS and VIDEO map to whatever ArticleType.fromResponse returns for those
                    // names.
                    contract.onArticleClicked(
                        Article(
                            id = it,
                            type = ArticleType.fromResponse(bannerItem.linkType.webName())
                        )
                    )
                }
            }
            ContentType.COLUMN -> {
                bannerItem.linkId.toIntOrNull()?.let {
                    contract.viewAnthology(
                        Anthology(id = it)
                    )
                }
            }
            // Any linkId, even a blank or non-web one, is handed to the in-app browser here.
            ContentType.URL -> {
                navController.navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.newArguments(bannerItem.linkId)
                )
            }
            ContentType.VOTE -> {
                bannerItem.linkId.toIntOrNull()?.let {
                    navController.navigateDefault(
                        R.id.voteFragment,
                        VoteFragment.createArguments(it)
                    )
                }
            }
            ContentType.VOTE_LIST -> {
                navController.navigateDefault(R.id.voteListFragment)
            }
            ContentType.QUIZ -> {
                val quizUrl = if (bannerItem.linkId.isNotBlank()) bannerItem.linkId else null
                navController.navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.newArguments(
                        BrowserFragment.buildAccessTokenUrl(context, quizUrl),
                        true
                    )
                )
            }
            ContentType.CONTRIBUTION -> {
                navController.navigateDefault(R.id.contributeFragment)
            }
            ContentType.MINI_PROGRAM -> {
                bannerItem.linkMiniProgram?.also { miniProgram ->
                    if (miniProgram.url.isNotBlank()) {
                        navController.navigateDefault(
                            R.id.browserFragment,
                            BrowserFragment.newArguments(
                                miniProgram.url,
                                false,
                                false,
                                miniProgram
                            )
                        )
                    } else {
                        miniProgram.launchMiniProgram(context)
                    }
                }
            }
            else -> {
            }
        }
    }
}
