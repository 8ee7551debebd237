/*
 * Wraps a single article as a recommended video entry in the detail list.
 */
package com.veltadex.mobile.ui.model

import app.model.Article

data class ArticleRecommendVideoViewItem(
    val article: Article
): ArticleDetailViewItem
