package com.veltadex.mobile.ui.discover

import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.model.TimelineAnthology

data class DiscoverAnthologyViewItem(
    val anthology: TimelineAnthology
) : RecyclerViewItem {

    /**
     * Keyed by anthology id, so the differ tracks each row across rebuilds.
     */
    override fun uniqueId(): Int = anthology.anthology.id

    override fun type() = 1
}
