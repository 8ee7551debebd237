/*
 * Pairs an article with its list of attitudes as one article detail entry.
 */
package com.veltadex.mobile.ui.model

import app.model.Article
import app.model.ArticleAttitude

data class ArticleDetailAttitudeViewItem(
        val article: Article,
        val attitudeList: List<ArticleAttitude>
) : ArticleDetailViewItem
