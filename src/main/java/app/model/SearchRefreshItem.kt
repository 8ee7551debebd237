package app.model

/**
 * 搜索结果刷新的模型。
 */
data class SearchRefreshItem(
    val sid: String,
    val sourceResult: List<SearchSourceResultViewItem> = listOf(),
    val tagResult: List<SearchTagResultViewItem> = listOf(),
    val eventResult: List<SearchEventResultViewItem> = listOf(),
    val videoResult: List<SearchResultViewItem> = listOf(),
    val articleResult: List<SearchResultViewItem> = listOf()
)
