/*
 * Wraps a tag found by search with the query context; the tag's id, as text, identifies it.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag

data class SearchTagResultViewItem(
    val tag: ArticleTag,
    val keyword: String,
    val sid: String,
    val total: Int,
    val searchFrom: String
) : SearchUniqueViewItem {
    override fun uniqueId(): String {
        return tag.id.toString()
    }
}
