/*
 * Wraps one advertisement as an entry of the article detail view.
 */
package com.veltadex.mobile.ui.model

import app.model.Advertisement

data class ArticleDetailAdViewItem(
        val ad: Advertisement
) : ArticleDetailViewItem
