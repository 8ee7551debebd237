package com.veltadex.mobile.ui.vote

import model.Vote

import com.veltadex.mobile.ui.base.ListItem

data class VoteViewItem(val vote: Vote) : ListItem {
    override fun id(): Int {
        return vote.id
    }

    /**
     * Type 0 is the view type that VoteDetailAdapter turns into a VoteViewHolder.
     */
    override fun type(): Int {
        return 0
    }
}
