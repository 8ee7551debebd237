/*
 * Pairs an article with its list of tags as one item in the video detail list.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag

data class ArticleDetailVideoViewItem(
    val article: Article,
    val tagList: List<ArticleTag>
): ArticleDetailViewItem
