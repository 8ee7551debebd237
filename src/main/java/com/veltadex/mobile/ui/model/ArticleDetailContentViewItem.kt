/*
 * Carries one content item with its paragraph number and an ArticleFontSizePref for rendering in
 * the article detail view.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.api.model.ArticleContentV2Item

data class ArticleDetailContentViewItem(
        val paragraph: Int,
        val content: ArticleContentV2Item,
        val userPref: ArticleFontSizePref
) : ArticleDetailViewItem
