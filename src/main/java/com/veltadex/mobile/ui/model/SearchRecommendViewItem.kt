/*
 * A search list item that carries a list of article tags.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag

data class SearchRecommendViewItem(
    val tags: List<ArticleTag>
) : SearchViewItem
