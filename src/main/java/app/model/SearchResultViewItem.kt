/*
 * Search result row whose type field selects its kind; its Titled item id is the string id as
 * given.
 */
package app.model

/**
 * 搜索结果条目, 通过type来指定类型
 */
data class SearchResultViewItem(
    val id: String,
    val title: String,
    val sourceName: String,
    val content: String,
    val image: String,
    val type: ContributeType,
    val articleId: Int?,
    val url: String?,
    val isInner: Boolean,
    val searchFrom: String
) : Titled {
    override fun getItemId(): String = id
}
