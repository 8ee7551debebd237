package app.model

import com.veltadex.mobile.ui.model.SearchViewItem

/**
 * Rows of the search lists, under the name the app copy uses.
 */
typealias SearchItem = SearchViewItem
