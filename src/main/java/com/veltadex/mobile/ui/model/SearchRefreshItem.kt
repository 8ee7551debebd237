/*
 * Holds the source, tag, video and article results of one search sid, each empty by default.
 */
package com.veltadex.mobile.ui.model

data class SearchRefreshItem(
    val sid: String,
    val sourceResult: List<SearchSourceResultViewItem> = emptyList(),
    val tagResult: List<SearchTagResultViewItem> = emptyList(),
    val videoResult: List<SearchResultViewItem> = emptyList(),
    val articleResult: List<SearchResultViewItem> = emptyList()
)
