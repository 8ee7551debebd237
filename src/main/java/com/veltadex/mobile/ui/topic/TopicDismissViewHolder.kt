package com.veltadex.mobile.ui.topic

import databinding.TopicDismissBinding

class TopicDismissViewHolder(
    binding: TopicDismissBinding,
    private val contract: DismissContract
) : CommentViewHolder(binding) {

    init {
        // Dismiss cards cap text-only comments at two lines instead of three.
        setMaxLines(2)
        binding.dismissButton.setOnClickListener {
            contract.dismiss()
        }
    }

    interface DismissContract {
        fun dismiss()
    }

}
