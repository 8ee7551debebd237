package com.veltadex.mobile.ui.discover

import app.model.Article
import com.veltadex.mobile.ui.base.ListItem

data class DiscoverShortNewsViewItem(val news: Article) : ListItem {

    /**
     * A fixed id keeps the ticker row the same item when its article changes, so the change is
     * handed over as a payload.
     */
    override val id: Int
        get() = -14

    override fun type(): Int {
        return 14
    }
}
