package com.veltadex.mobile.ui.model

/**
 * Takes any ArticleContribution; isValid() is not checked when building this.
 */
data class ArticleDetailContributionViewItem(
        val contributionInfo: ArticleContribution
) : ArticleDetailViewItem
