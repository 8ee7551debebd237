/*
 * Wraps a list of tags as one entry of the article detail view.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag

data class ArticleDetailTagViewItem(
        val tagList: List<ArticleTag>
) : ArticleDetailViewItem
