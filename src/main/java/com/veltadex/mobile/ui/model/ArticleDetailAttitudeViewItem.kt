package com.veltadex.mobile.ui.model

/**
 * Equality covers both the article and the whole attitude list.
 */
data class ArticleDetailAttitudeViewItem(
        val article: Article,
        val attitudeList: List<ArticleAttitude>
) : ArticleDetailViewItem
