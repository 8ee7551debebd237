/*
 * Adds the vote row to the comment list adapter. setVote stores the vote and rebuilds the list,
 * and buildVoteItems yields one VoteViewItem, or nothing while the vote is null. View type 0
 * creates a VoteViewHolder, and binding runs the comment-section logic in the parent before
 * binding the vote.
 */
package com.veltadex.mobile.ui.vote

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.veltadex.mobile.databinding.ItemVoteDetailBinding
import app.model.Vote

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem

open class VoteDetailAdapter(private val contract: VoteContract) : CommentListAdapter(contract) {

    override fun buildVoteItems(): List<ListItem> {
        // With no vote set, the list holds only the comment section.
        val vote = this.vote ?: return emptyList()
        return mutableListOf<ListItem>().apply {
            add(VoteViewItem(vote))
        }
    }

    private var vote: Vote? = null

    override fun getContract(): VoteContract {
        return contract
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            // Type 0 matches VoteViewItem.type().
            0 -> {
                val binding: ItemVoteDetailBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_vote_detail,
                    parent,
                    false
                )
                VoteViewHolder(binding, getContract())
            }
            else -> super.createItemHolder(parent, viewType)
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The parent handles header and reply rows; only vote rows are bound here.
        super.onBindViewHolder(holder, position)
        if (holder is VoteViewHolder) {
            val item = differ.currentList[position] as VoteViewItem
            holder.bindVote(item.vote)
        }
    }

    fun setVote(vote: Vote?) {
        this.vote = vote
        refreshItems()
    }

    fun getVote(): Vote? {
        return vote
    }

    /**
     * Each time a vote holder leaves the window, saveSelectedChoices is called on it.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? VoteViewHolder)?.saveSelectedChoices()
    }
}
