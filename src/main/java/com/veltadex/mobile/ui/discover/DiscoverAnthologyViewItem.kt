/*
 * Wraps a timeline anthology as a list row identified by its nested anthology's id.
 */
package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.base.RecyclerViewItem
import app.model.TimelineAnthology
import com.veltadex.mobile.ui.base.ListItem

data class DiscoverAnthologyViewItem(
    val anthology: TimelineAnthology
) : RecyclerViewItem, ListItem {

    override fun uniqueId(): Int = anthology.anthology.id
    /**
     * Mirrors uniqueId so both interfaces report the same identity.
     */
    override val id: Int get() = uniqueId()

    override fun type() = 1
}
