/*
 * A comment card with a dismiss button: text-only comments are capped at two lines, and button
 * taps go to the given DismissContract.
 */
package com.veltadex.mobile.ui.topic

import app.binding.ArticleDetailBinding5

class TopicDismissViewHolder(
    binding: ArticleDetailBinding5,
    private val contract: DismissContract
) : CommentViewHolder(binding) {

    init {
        setMaxLines(2)
        binding.dismissButton.setOnClickListener {
            contract.dismiss()
        }
    }

    interface DismissContract {
        fun dismiss()
    }

}
