/*
 * List row with no data, and every instance shares id 0.
 */
package app.model

import com.veltadex.mobile.ui.base.ListItem

class PlaceholderItem : CommentActionListener, ListItem {
    override val id get() = 0

    override fun type() = 100
}
