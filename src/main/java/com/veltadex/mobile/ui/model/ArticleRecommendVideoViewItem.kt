package com.veltadex.mobile.ui.model

/**
 * Detail-list row for a recommended video. It carries only the article.
 */
data class ArticleRecommendVideoViewItem(
    val article: Article
): ArticleDetailViewItem
