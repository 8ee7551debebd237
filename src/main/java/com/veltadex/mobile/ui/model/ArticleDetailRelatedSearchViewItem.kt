/*
 * Wraps search recommendations as one entry of the article detail view.
 */
package com.veltadex.mobile.ui.model

import app.model.SearchRecommendations

data class ArticleDetailRelatedSearchViewItem(
        val related: SearchRecommendations
) : ArticleDetailViewItem
