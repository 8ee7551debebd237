/*
 * View holder for an empty debate column; the side flag fixed at construction selects both the
 * message resource and the matching illustration, and nothing changes them afterwards.
 */
package app.debate

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.databinding.ItemDebateCommentEmptyBinding

class DebateEmptyHolder(
        override val binding: ItemDebateCommentEmptyBinding,
        isRight: Boolean
) : BaseViewHolder(binding) {

    init {
        binding.imageId = if (isRight) R.string.vote_debate_right_empty
                else R.string.vote_debate_left_empty
        binding.image.setImageResource(
                if (isRight) R.drawable.ic_debate_empty_right
                else R.drawable.ic_debate_empty_left
        )
    }
}
