/*
 * List item wrapping the source list, with fixed list id -4 and view type 4.
 */
package com.veltadex.mobile.ui.discover

import app.model.Source
import com.veltadex.mobile.ui.base.ListItem

data class DiscoverSourcesViewItem(val sources: List<Source>) : ListItem {

    override val id: Int
        get() = -4

    override fun type(): Int {
        return 4
    }
}
