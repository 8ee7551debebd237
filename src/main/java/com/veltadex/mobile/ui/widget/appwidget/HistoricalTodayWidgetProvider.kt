/*
 * Home-screen widget that shows one on-this-day entry: a date split into day, month and year, a
 * title, a rounded thumbnail, and a tap that opens a fixed in-app deep link. onUpdate sends the
 * device's current UTC offset in seconds and converts the response through parseResponse into a
 * TimelineOnThisDay. On success it fills a fresh RemoteViews for each widget ID. The thumbnail
 * reaches the widget later through a Glide target, and request failures are ignored.
 */
package com.veltadex.mobile.ui.widget.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import api.HistoricalTodayApi
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as ViewIds
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.helper.GlideApp
import app.model2.ArticleContent
import java.time.OffsetDateTime
import java.time.format.TextStyle
import java.util.Locale
import com.bumptech.glide.request.target.AppWidgetTarget
import app.model.TimelineOnThisDay
import com.veltadex.mobile.api.ApiClient
import app.push.DeepLinkNavigator

class HistoricalTodayWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // No views can be built without a context, so nothing is fetched.
        context ?: return
        // Offset of the device's current zone in seconds, passed to the request; for example UTC+8
        // gives 28800 and UTC-5 gives -18000.
        val offset = OffsetDateTime.now().offset.totalSeconds
        ApiClient.getInstance().create(HistoricalTodayApi::class.java)
            .getHistoricalToday(
                null,
                offset
            )
            .map(::parseResponse)
            .subscribeSingle({ data ->
                appWidgetIds?.forEach { appWidgetId ->
                    val remoteViews =
                        RemoteViews(context.packageName, R.layout.widget_historical_today)
                    // Zero-padded to two digits, so day 5 shows as 05.
                    remoteViews.setTextViewText(
                        ViewIds.day,
                        "%02d".format(data.date.dayOfMonth)
                    )
                    // Short English month name in capitals whatever the device locale, so March
                    // becomes MAR.
                    remoteViews.setTextViewText(
                        ViewIds.month,
                        data.date.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                            .uppercase()
                    )
                    remoteViews.setTextViewText(
                        ViewIds.year,
                        data.date.year.toString()
                    )
                    remoteViews.setTextViewText(
                        ViewIds.content,
                        data.title
                    )
                    // Uses the first image URL, or a blank one when the list is empty, with
                    // encodedQuery replacing any query by the fixed thumbnail query.
                    // AppWidgetTarget applies the bitmap to this widget ID when the load finishes.
                    GlideApp.with(context)
                        .asBitmap()
                        .load(Uri.parse(data.imageUrls.firstOrNull() ?: "")
                            .buildUpon()
                            .encodedQuery("imageView2/1/w/128")
                            .build()
                            .toString()
                        )
                        .withRadius(context, 4F)
                        .into(
                            AppWidgetTarget(
                                context,
                                ViewIds.image,
                                remoteViews,
                                appWidgetId
                            )
                        )
                    // The root tap opens a fixed deep-link URI with ACTION_VIEW rather than naming
                    // an activity class.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("guokrapp://nav/checkin"))
                    intent.putExtra(
                        DeepLinkNavigator.extraKey,
                        bundleOf("from_widget" to "history")
                    )
                    // Using the widget ID as request code gives each widget instance its own
                    // PendingIntent.
                    remoteViews.setOnClickPendingIntent(
                        ViewIds.root, PendingIntent.getActivity(
                            context,
                            appWidgetId,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                }
            }, {
                /*ignored*/
            })
    }

    /**
     * Passed to map in onUpdate, so the conversion runs before any views are built.
     */
    private fun parseResponse(content: ArticleContent): TimelineOnThisDay {
        return TimelineOnThisDay.fromItem(content)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Only the base behaviour runs on resize, and nothing is refetched.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }
}
