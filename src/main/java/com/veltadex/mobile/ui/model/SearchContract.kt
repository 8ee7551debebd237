/*
 * Search actions: a keyword search tagged with its source, and clearing history.
 */
package com.veltadex.mobile.ui.model

interface SearchContract {
    fun searchKeyword(keyword: String, from: String)
    fun clearHistory()
}
