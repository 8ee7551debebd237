/*
 * Search list row holding history strings; equality compares the whole list.
 */
package com.veltadex.mobile.ui.model

data class SearchHistoryViewItem(val data: List<String>) : SearchViewItem
