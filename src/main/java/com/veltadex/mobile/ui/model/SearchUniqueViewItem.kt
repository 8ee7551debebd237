/*
 * Search entries that can be told apart by a string id.
 */
package com.veltadex.mobile.ui.model

interface SearchUniqueViewItem : SearchViewItem {
    fun uniqueId(): String
}
