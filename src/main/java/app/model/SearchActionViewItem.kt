/*
 * A search list entry that pairs an action string with an integer type.
 */
package app.model

data class SearchActionViewItem(
    val action: String,
    val type: Int
) : SearchItem
