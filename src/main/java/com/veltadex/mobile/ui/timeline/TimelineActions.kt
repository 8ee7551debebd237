/*
 * Collects every callback a timeline screen must handle into one interface, which extends the
 * article, anthology, subscribe, ad, vote and ContentItem contracts and adds three timeline-only
 * actions.
 */
package com.veltadex.mobile.ui.timeline

import app.model.AdClickListener
import app.model.Article
import app.model.ArticleListener2 as ArticleContract
import app.model.ContentItem
import app.model.Source
import app.model.SourceSubscribeListener
import app.model.TimelineOnThisDay
import app.model.VoteActions

interface TimelineActions : ArticleContract, AnthologyContract, SourceSubscribeListener, AdClickListener, VoteActions, ContentItem {

    fun onRecommendArticleClicked(article: Article)

    fun onSourceArticleClicked(source: Source, article: Article)

    fun showOnThisDay(timelineOnThisDay: TimelineOnThisDay)

}
