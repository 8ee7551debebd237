/*
 * Compact home-screen widget that fetches three article summaries and shows their titles in three
 * fixed rows, each of which opens its article through a deep-link PendingIntent. On success,
 * onUpdate builds a fresh RemoteViews per widget ID and binds the rows. It then adds a root tap
 * that opens MainActivity tagged with this widget's source, and pushes the views. Request failures
 * are dropped, so the widget keeps its last content.
 */
package com.veltadex.mobile.ui.widget.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.os.bundleOf
import api.ArticleApi
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as ViewIds
import com.veltadex.mobile.core.api.subscribeSingle
import app.model2.ArticleSummary
import app.model.Article
import com.veltadex.mobile.api.ApiClient
import app.push.DeepLinkNavigator

class ArticleWidgetProvider : AppWidgetProvider() {
    private fun mapArticles(articlesPage: List<ArticleSummary>): List<Article> {
        return articlesPage.map { Article.fromArticleSummary(it!!) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // No views can be built without a context, so the update returns at once.
        context ?: return
        // Limit 3 matches the three rows bound below, and fewer results leave the remaining rows
        // as the layout defines them.
        ApiClient.getInstance().create(ArticleApi::class.java)
            .getArticles(
                authorization = null,
                limit = 3,
                ltDate = null,
                channel = "home_page",
                minimal = true
            )
            .map(::mapArticles)
            .subscribeSingle({ articles ->
                appWidgetIds?.forEach { appWidgetId ->
                    val remoteViews =
                        RemoteViews(context.packageName, R.layout.widget_article)
                    // A PendingIntent is built per article so each row opens its own article,
                    // tagged with the compact widget's source value.
                    articles.forEachIndexed { index, article ->
                        val intent = DeepLinkNavigator.buildPendingIntent(
                            context,
                            article.shareUrl,
                            extraBundle = bundleOf("from_widget" to "article_4x2")
                        )
                        // Rows use fixed IDs rather than name lookup, and any index above 2 falls
                        // through the when and is not shown.
                        when (index) {
                            0 -> {
                                remoteViews.setTextViewText(ViewIds.article1, article.title)
                                remoteViews.setOnClickPendingIntent(ViewIds.article1, intent)
                            }
                            1 -> {
                                remoteViews.setTextViewText(ViewIds.article2, article.title)
                                remoteViews.setOnClickPendingIntent(ViewIds.article2, intent)
                            }
                            2 -> {
                                remoteViews.setTextViewText(ViewIds.article3, article.title)
                                remoteViews.setOnClickPendingIntent(ViewIds.article3, intent)
                            }
                        }

                    }
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra(
                        DeepLinkNavigator.extraKey,
                        bundleOf("from_widget" to "article_4x2")
                    )
                    // Request code 0 with FLAG_UPDATE_CURRENT gives every widget ID the same root
                    // PendingIntent, with its extras refreshed on each update.
                    remoteViews.setOnClickPendingIntent(
                        ViewIds.root, PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    // Replaces the widget's whole view set with the freshly built one, so rows not
                    // bound above show the layout's defaults.
                    appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
                }
            }, { /*ignored*/
            })

    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Resizing reaches only the base class, and content changes only through onUpdate.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }
}
