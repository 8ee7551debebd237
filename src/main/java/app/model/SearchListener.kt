/*
 * Callbacks to search a keyword within a category and to clear history.
 */
package app.model

interface SearchListener {

    fun searchKeyword(keyword: String, category: String)

    fun clearHistory()
}
