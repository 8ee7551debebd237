/*
 * Empty-state list item with constant id -12 and view type 12.
 */
package com.veltadex.mobile.ui.base

data class CommonEmptyViewItem(
    val animRes: Int,
    val content: String
) : ListItem {
    override val id: Int
        get() = -12

    override fun type(): Int = 12
}
