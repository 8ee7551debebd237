/*
 * Wraps a list of articles as one article detail view entry.
 */
package com.veltadex.mobile.ui.model

data class ArticleDetailRelativeViewItem(
        val articleList: List<Article>
) : ArticleDetailViewItem
