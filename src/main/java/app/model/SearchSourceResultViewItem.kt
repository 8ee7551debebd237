/*
 * Search result row for a matched source, identified by the source id.
 */
package app.model

data class SearchSourceResultViewItem(
    val source: Source,
    val keyword: String,
    val sid: String,
    val total: Int,
    val searchFrom: String
) : Titled {
    override fun getItemId(): String {
        return source.id.toString()
    }
}
