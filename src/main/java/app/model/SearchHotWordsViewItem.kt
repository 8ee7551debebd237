/*
 * Holds a list of hot search words as one search item.
 */
package app.model

data class SearchHotWordsViewItem(
    val data: List<String>
) : SearchItem {
    companion object
}
