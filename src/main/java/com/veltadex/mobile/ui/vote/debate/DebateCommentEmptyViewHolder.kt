/*
 * Shows the placeholder for a debate side that has no comments, with a string and a drawable
 * picked by side.
 */
package com.veltadex.mobile.ui.vote.debate

import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemDebateCommentEmptyBinding
import com.veltadex.mobile.ui.base.BindingHolder

class DebateCommentEmptyViewHolder(
    override val binding: ItemDebateCommentEmptyBinding,
    isRight: Boolean
) : BindingHolder(binding) {
    init {
        // A false flag gives the left variants, so the text and the image below always show the
        // same side.
        binding.setImageId(
            if (isRight) R.string.vote_debate_right_empty else R.string.vote_debate_left_empty
        )
        binding.image.setImageResource(
            if (isRight) R.drawable.ic_debate_empty_right else R.drawable.ic_debate_empty_left
        )
    }
}
