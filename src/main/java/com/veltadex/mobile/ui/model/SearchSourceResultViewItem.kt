/*
 * One source's search result, with its keyword and hit total.
 */
package com.veltadex.mobile.ui.model

data class SearchSourceResultViewItem(
    val source: Source,
    val keyword: String,
    val sid: String,
    val total: Int,
    val searchFrom: String
) : SearchUniqueViewItem {
    /**
     * Identity comes from the source id alone.
     */
    override fun uniqueId() = source.id.toString()
}
