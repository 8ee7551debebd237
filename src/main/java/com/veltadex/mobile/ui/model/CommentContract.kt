/*
 * Callbacks for liking, replying to, acting on and opening comments. replyWithColumnIndex does
 * nothing by default.
 */
package com.veltadex.mobile.ui.model

interface CommentContract {
    fun likeComment(comment: Comment)

    fun replyComment(comment: Comment)

    fun replyWithColumnIndex(index: String) {}

    fun showCommentActionDialog(comment: Comment)

    fun toCommentDetail(comment: Comment)
}
