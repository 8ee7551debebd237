/*
 * View holder for the end-of-list row in a debate column, setting its label and icon once from the
 * side flag at construction.
 */
package app.debate

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.TextImageBinding

class DebateNoMoreHolder(
        override val binding: TextImageBinding,
        isRight: Boolean
) : BaseViewHolder(binding) {

    init {
        binding.labelText.setText(if (isRight) R.string.vote_debate_right_no_more
                else R.string.vote_debate_left_no_more
        )
        binding.iconImage.setImageResource(
                if (isRight) R.drawable.ic_debate_no_more_right
                else R.drawable.ic_debate_no_more_left
        )
    }
}
