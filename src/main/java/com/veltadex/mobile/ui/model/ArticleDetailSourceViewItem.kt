package com.veltadex.mobile.ui.model

/**
 * As a data class, equal whenever the wrapped sources are equal.
 */
data class ArticleDetailSourceViewItem(
        val source: Source
) : ArticleDetailViewItem
