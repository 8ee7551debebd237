/*
 * Wraps a comment together with a flag for whether its author is blocked.
 */
package app.model

import com.veltadex.mobile.ui.base.ListItem

data class CommentViewItem(
    val comment: Comment,
    val authorBlocked: Boolean? = false
) : DetailViewItem, ListItem {

    /**
     * The list identity comes from the wrapped comment's id.
     */
    override val id: Int
        get() = comment.id

    override fun type(): Int = 101
}
