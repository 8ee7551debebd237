/*
 * Wraps contribution info as one entry of the article detail view.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleContribution

data class ArticleDetailContributionViewItem(
        val contributionInfo: ArticleContribution
) : ArticleDetailViewItem
