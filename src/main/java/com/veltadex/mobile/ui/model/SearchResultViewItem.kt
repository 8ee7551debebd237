/*
 * One search hit of a given article type, with an optional article id and url.
 */
package com.veltadex.mobile.ui.model

data class SearchResultViewItem(
    val id: String,
    val title: String,
    val sourceName: String,
    val content: String,
    val image: String,
    val type: ArticleType,
    val articleId: Int?,
    val url: String?,
    val isInner: Boolean,
    val searchFrom: String
) : SearchUniqueViewItem {
    /**
     * Equal ids mean the same item.
     */
    override fun uniqueId() = id
}
