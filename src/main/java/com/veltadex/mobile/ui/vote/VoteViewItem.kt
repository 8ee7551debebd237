/*
 * Wraps a Vote as list row type 0, using the vote's id as its id.
 */
package com.veltadex.mobile.ui.vote

import app.model.Vote

import com.veltadex.mobile.ui.base.ListItem

data class VoteViewItem(val vote: Vote) : ListItem {
    override val id: Int
        get() = vote.id

    override fun type(): Int {
        return 0
    }
}
