package com.veltadex.mobile.ui.model

/**
 * As a data class, equal whenever the wrapped articles are equal.
 */
data class ArticleDetailInfoViewItem(
        val article: Article
) : ArticleDetailViewItem
