/*
 * Section title item whose string resource id also serves as its list id; view type 6.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.base.ListItem

data class DiscoverTitleViewItem(
    val stringId: Int
) : ListItem {
    override val id: Int
        get() = stringId

    override fun type(): Int {
        return 6
    }
}
