/*
 * Merges the article, anthology, source, ad, vote and banner contracts into one callback interface
 * for the timeline. It adds handlers for the on-this-day divider, recommended articles, the
 * short-news guide and an article picked from a source.
 */
package com.veltadex.mobile.ui.timeline

import com.veltadex.mobile.ui.model.AdContract
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.ArticleSourceContract
import com.veltadex.mobile.ui.model.BannerContract
import com.veltadex.mobile.ui.model.Source
import com.veltadex.mobile.ui.model.TimelineOnThisDay
import com.veltadex.mobile.ui.model.VoteContract

interface TimelineContract : ArticleContract, TimelineAnthologyContract, ArticleSourceContract, AdContract, VoteContract, BannerContract {
  fun showOnThisDay(data: TimelineOnThisDay)
  fun onRecommendArticleClicked(article: Article)
  fun onShortNewsGuideClicked()
  fun onSourceArticleClicked(source: Source, article: Article)
}
