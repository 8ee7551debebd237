/*
 * Search list row pairing an action string with an integer type code.
 */
package com.veltadex.mobile.ui.model

data class SearchActionViewItem(
    val action: String,
    val type: Int,
) : SearchViewItem
