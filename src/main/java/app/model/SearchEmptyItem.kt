/*
 * Groups search history, hot keywords and recommended tags in one value.
 */
package app.model

import app.search.SearchHistory

data class SearchEmptyItem(
    val historyList: List<SearchHistory>,
    val hotList: List<String>,
    val recommendList: List<ArticleTag>
) {
}
