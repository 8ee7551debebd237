/*
 * A plain title entry in search results, with no unique id.
 */
package com.veltadex.mobile.ui.model

data class SearchTitleViewItem(
    val title: String
) : SearchViewItem
