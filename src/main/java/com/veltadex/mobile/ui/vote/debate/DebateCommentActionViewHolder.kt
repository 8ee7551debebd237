/*
 * Sets up the reply row shown under one side of a debate and picks its hint text by side.
 */
package com.veltadex.mobile.ui.vote.debate

import com.veltadex.mobile.R
import app.binding.CountBindingBase
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.CommentContract

class DebateCommentActionViewHolder(
    override val binding: CountBindingBase,
    columnId: String, isRight: Boolean = false, contract: CommentContract
) : BindingHolder(binding) {
    init {
        binding.setHintId(
            if (isRight) R.string.vote_debate_comment_hint_right
            else R.string.vote_debate_comment_hint_left
        )
        // Every click hands the contract the column id captured at construction; the holder keeps
        // no other state.
        binding.replyButton.setOnClickListener {
            contract.replyWithColumnIndex(columnId)
        }
    }
}
