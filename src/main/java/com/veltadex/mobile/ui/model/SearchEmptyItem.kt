/*
 * Groups history entries, hot words and recommended tags; unlike the row types, it does not
 * implement SearchViewItem.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag
import com.veltadex.mobile.data.database.entity.SearchHistoryItem

data class SearchEmptyItem(
    val historyList: List<SearchHistoryItem>,
    val hotList: List<String>,
    val recommendList: List<ArticleTag>,
)
