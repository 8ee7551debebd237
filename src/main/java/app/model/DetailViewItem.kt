package app.model

import com.veltadex.mobile.ui.model.ArticleDetailViewItem

/**
 * Rows of the article detail list, under the name the app copy uses.
 */
typealias DetailViewItem = ArticleDetailViewItem
