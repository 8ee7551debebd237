/*
 * Describes an entrance card by four resource ids; the title id doubles as its list id.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.base.ListItem

data class DiscoverEntranceViewItem(
    val bgId: Int,
    val iconId: Int,
    val titleId: Int,
    val contentId: Int
) : ListItem {
    override val id: Int
        get() = titleId

    override fun type(): Int {
        return 10
    }
}
