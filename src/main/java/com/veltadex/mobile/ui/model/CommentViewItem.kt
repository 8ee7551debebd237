/*
 * Wraps a comment as a list row keyed by the comment id, with view type 11.
 */
package com.veltadex.mobile.ui.model

import com.veltadex.mobile.ui.base.RecyclerViewItem

data class CommentViewItem(val comment: Comment) : ArticleDetailViewItem, RecyclerViewItem {
    override fun uniqueId(): Int {
        return comment.id
    }

    override fun type(): Int {
        return 11
    }
}
