/*
 * Wraps a single article as the info entry of article detail.
 */
package com.veltadex.mobile.ui.model

import app.model.Article

data class ArticleDetailInfoViewItem(
        val article: Article
) : ArticleDetailViewItem
