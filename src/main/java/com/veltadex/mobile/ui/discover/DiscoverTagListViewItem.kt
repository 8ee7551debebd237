/*
 * List item wrapping the discover tag list, with fixed list id -5 and view type 5.
 */
package com.veltadex.mobile.ui.discover

import app.model.ArticleTag
import com.veltadex.mobile.ui.base.ListItem

data class DiscoverTagListViewItem(val tagList: List<ArticleTag>) : ListItem {

    override val id: Int
        get() = -5

    override fun type(): Int {
        return 5
    }
}
