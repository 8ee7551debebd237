/*
 * Fills the vote home-screen widget from the activity API. On each update it fetches a list of
 * activities and picks the first one whose voting type is "duel". It then writes that vote's
 * participant count, heading and two truncated choice labels into a RemoteViews for every widget
 * id, with a tap opening the vote's URL. When no duel item exists, a placeholder Vote with id -1
 * is rendered instead, so the widget still gets updated.
 */
package com.veltadex.mobile.ui.widget.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import api.ActivityApi
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.subscribeSingle
import app.model2.ActivitySummary
import app.model.Vote
import app.push.DeepLinkNavigator
import com.veltadex.mobile.api.ApiClient

class VoteWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        // Without a context there is no package name for the layout and no string resources, so
        // the update is skipped and the existing widget content stays as it was.
        if (context == null) {
            return
        }

        // One request serves all widget ids, and the result is mapped to a single Vote before
        // subscribing, so every widget instance shows the same item.
        ApiClient.getInstance()
            .create(ActivityApi::class.java)
            .listActivities(
                null,
                50,
                "voting",
                null
            )
            .map {
                findDuelVoteItem(it)
            }
            .subscribeSingle(
                onSuccess = {
                    appWidgetIds?.forEach { appWidgetId ->
                        val views =
                            RemoteViews(context.packageName, R.layout.widget_vote)
                                .apply {
                                    setTextViewText(
                                        R.id.info,
                                        context.resources.getString(
                                            R.string.vote_participants_timeline,
                                            it.participantCount
                                        )
                                    )
                                    // The first and last choices fill the two sides. With one
                                    // choice both sides show the same text, and with no choices
                                    // the fixed fallback labels are used.
                                    val leftContent = it.choices.firstOrNull()?.content ?: "是"
                                    val rightContent = it.choices.lastOrNull()?.content ?: "否"
                                    setTextViewText(
                                        R.id.choiceLeft,
                                        truncateText(leftContent, 6)
                                    )
                                    setTextViewText(
                                        R.id.choiceRight,
                                        truncateText(rightContent, 6)
                                    )
                                    setTextViewText(
                                        R.id.title,
                                        it.heading
                                    )
                                    // The click target appends an activity_type query to the
                                    // vote's URL and adds a from_widget extra set to "vote".
                                    setOnClickPendingIntent(
                                        R.id.root,
                                        DeepLinkNavigator.buildPendingIntent(
                                            context,
                                            "${it.getUrl()}?activity_type=voting",
                                            extraBundle = bundleOf(
                                                "from_widget" to "vote"
                                            )
                                        )
                                    )
                                }
                        appWidgetManager?.updateAppWidget(appWidgetId, views)
                    }
                },
                onError = {
                    // errors are ignored
                }
            )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions
        )
    }

    /**
     * Returns the first summary with votingType "duel", converted by Vote.fromListItem. An empty
     * list, or one without a duel, yields Vote(id = -1, voteId = "-1").
     */
    private fun findDuelVoteItem(items: List<ActivitySummary>): Vote {
        return items.firstOrNull {
            it.votingType == "duel"
        }?.run {
            Vote.fromListItem(this)
        } ?: Vote(id = -1, voteId = "-1")
    }

    /**
     * Keeps at most maxLength characters and appends an ellipsis only when something was cut. For
     * example, "abcdefgh" with 6 gives "abcdef…", while "abcdef" is returned unchanged.
     */
    private fun truncateText(text: String, maxLength: Int): String {
        return if (text.length <= maxLength) {
            text
        } else {
            text.slice(0 until maxLength) + "…"
        }
    }
}
