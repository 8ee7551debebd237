/*
 * Extends the comment callbacks with a way to open a comment's host detail.
 */
package com.veltadex.mobile.ui.article.comment

import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract

interface CommentDetailContract : CommentContract {

    fun toHostDetail(comment: Comment)
}
