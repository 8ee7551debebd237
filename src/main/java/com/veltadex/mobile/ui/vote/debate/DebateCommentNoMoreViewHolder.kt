/*
 * Shows the end-of-list marker for one debate side, with text and image picked by the same side
 * flag.
 */
package com.veltadex.mobile.ui.vote.debate

import com.veltadex.mobile.R
import app.binding.TextImageBinding
import com.veltadex.mobile.ui.base.BindingHolder

class DebateCommentNoMoreViewHolder(
    override val binding: TextImageBinding,
    isRight: Boolean
) : BindingHolder(binding) {
    init {
        binding.content.setText(
            if (isRight) R.string.vote_debate_right_no_more else R.string.vote_debate_left_no_more
        )
        // Left is the fallback whenever isRight is false.
        binding.image.setImageResource(
            if (isRight) R.drawable.ic_debate_no_more_right else R.drawable.ic_debate_no_more_left
        )
    }
}
