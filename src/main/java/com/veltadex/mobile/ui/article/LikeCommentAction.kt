/*
 * Runnable for liking a comment. It runs the fallback if one was given; otherwise it changes the
 * comment's like state through the view model and vibrates.
 */
package com.veltadex.mobile.ui.article

import app.model.Comment
import com.veltadex.mobile.ui.base.vibrate

class LikeCommentAction(
    private val fallback: (() -> Unit)?,
    private val fragment: ArticleDetailFragment,
    private val comment: Comment
) : Runnable {

    override fun run() {
        if (fallback == null) {
            fragment.viewModel.changeCommentLikeState(comment)
            fragment.requireContext().vibrate()
        } else {
            fallback.invoke()
        }
    }
}
