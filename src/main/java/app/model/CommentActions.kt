/*
 * Callbacks for comment actions; replyWithColumnIndex has an empty default, so implementers may
 * omit it.
 */
package app.model

/**
 * 留言的处理接口
 */
interface CommentActions {

    fun likeComment(comment: Comment)

    fun replyComment(comment: Comment)

    fun replyWithColumnIndex(index: String) {

    }

    fun showCommentActionDialog(comment: Comment)

    fun toCommentDetail(comment: Comment)

}
