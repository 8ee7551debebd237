/*
 * Data-free list row like PlaceholderItem, differing only in its type value.
 */
package app.model

import com.veltadex.mobile.ui.base.ListItem

class SpacerItem : CommentActionListener, ListItem {
    override val id get() = 0

    override fun type() = 102
}
