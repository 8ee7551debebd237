/*
 * Wraps a list of opinions as one article detail view entry.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleOpinion

data class ArticleDetailOpinionViewItem(
        val opinionList: List<ArticleOpinion>
) : ArticleDetailViewItem
