/*
 * Search result row for a matched tag, identified by the tag id.
 */
package app.model

data class SearchTagResultViewItem(
    val tag: ArticleTag,
    val keyword: String,
    val sid: String,
    val total: Int,
    val searchFrom: String
) : Titled {

    override fun getItemId(): String {
        return tag.id.toString()
    }

}
