/*
 * Wraps a single source as one entry of the article detail view.
 */
package com.veltadex.mobile.ui.model

import app.model.Source

data class ArticleDetailSourceViewItem(
        val source: Source
) : ArticleDetailViewItem
