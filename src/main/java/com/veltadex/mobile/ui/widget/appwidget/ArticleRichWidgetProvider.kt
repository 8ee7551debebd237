/*
 * Home-screen widget that fetches up to five article summaries and shows each in a numbered slot
 * of the rich layout, with a title, a rounded cover thumbnail, meta text and a tap that opens the
 * article. onUpdate makes one request. On success it builds a fresh RemoteViews for every widget
 * ID and fills slot N from the article at index N-1. It then sets a root tap that opens
 * MainActivity and pushes the views to the manager. Cover images arrive later through Glide
 * targets that update the same widget on their own, and request failures are dropped, so the
 * widgets keep what they showed before.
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
import api.ArticleApi
import com.veltadex.mobile.MainActivity
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as ViewIds
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.helper.GlideApp
import app.model2.ArticleSummary
import com.bumptech.glide.request.target.AppWidgetTarget
import app.model.Article
import com.veltadex.mobile.api.ApiClient
import app.push.DeepLinkNavigator
import app.util.Logger

class ArticleRichWidgetProvider : AppWidgetProvider() {
    private fun mapArticles(articlesPage: List<ArticleSummary>): List<Article> {
        return articlesPage.map { Article.fromArticleSummary(it!!) }
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // Without a context no RemoteViews or intents can be built, so the whole update is
        // skipped.
        context ?: return
        ApiClient.getInstance().create(ArticleApi::class.java)
            .getArticles(
                authorization = null,
                limit = 5,
                ltDate = null,
                channel = "home_page",
                minimal = true
            )
            .map(::mapArticles)
            .subscribeSingle({ articles ->
                appWidgetIds?.forEach { appWidgetId ->
                    val remoteViews =
                        RemoteViews(context.packageName, R.layout.widget_article_rich)
                    articles.forEachIndexed { index, article ->
                        val intent = DeepLinkNavigator.buildPendingIntent(
                            context,
                            article.shareUrl,
                            extraBundle = bundleOf("from_widget" to "article_4x4")
                        )
                        // Slot view IDs are looked up by name, such as article1 and title1.
                        // getIdentifier returns 0 for a name not in resources, so the fifth
                        // article only binds if names ending in 5 exist.
                        val articleId = context.resources.getIdentifier(
                            "article${index + 1}",
                            "id",
                            context.packageName
                        )
                        val titleId = context.resources.getIdentifier(
                            "title${index + 1}",
                            "id",
                            context.packageName
                        )
                        val imageId = context.resources.getIdentifier(
                            "image${index + 1}",
                            "id",
                            context.packageName
                        )
                        val statusId = context.resources.getIdentifier(
                            "status${index + 1}",
                            "id",
                            context.packageName
                        )
                        Logger.log("$articleId $titleId $imageId $statusId")
                        // Each part of a slot is bound only when its ID was found, so a layout
                        // with fewer slots than fetched articles leaves the extra articles unshown
                        // instead of failing.
                        if (articleId > 0) {
                            remoteViews.setOnClickPendingIntent(articleId, intent)
                        }
                        if (titleId > 0) {
                            remoteViews.setTextViewText(titleId, article.title)
                        }

                        if (imageId > 0) {
                            // Glide loads the cover after encodedQuery replaces any query on its
                            // URL with the fixed thumbnail query. When the load finishes,
                            // AppWidgetTarget pushes the bitmap into this RemoteViews and widget
                            // ID, apart from the updateAppWidget call below.
                            GlideApp.with(context.applicationContext)
                                .asBitmap()
                                .load(Uri.parse(article.cover).buildUpon().encodedQuery("imageView2/1/w/128").build().toString())
                                .withRadius(context, 4F)
                                .into(
                                    AppWidgetTarget(
                                        context,
                                        imageId,
                                        remoteViews,
                                        appWidgetId
                                    )
                                )
                        }
                        if (statusId > 0) {
                            remoteViews.setTextViewText(statusId, article.getMetaText(context.resources))
                        }
                    }
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra(
                        DeepLinkNavigator.extraKey,
                        bundleOf("from_widget" to "article_4x4")
                    )
                    // With request code 0 and FLAG_UPDATE_CURRENT, all widget IDs share one root
                    // PendingIntent, and its extras are refreshed on each update.
                    remoteViews.setOnClickPendingIntent(
                        ViewIds.root, PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                    // Text and click bindings reach the widget here, while the covers follow from
                    // their own Glide targets.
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
        // Only defers to the base class, so a resize neither refetches nor rebinds the widget.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }
}
