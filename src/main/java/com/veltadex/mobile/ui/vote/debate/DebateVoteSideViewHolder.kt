/*
 * Shows one side's comments inside a nested RecyclerView. bind attaches the given adapter and may
 * prepend a reply-action row, which has view type 0 in that adapter. It then passes the items to
 * setData and pins the divider to the edge that matches the side.
 */
package com.veltadex.mobile.ui.vote.debate

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RecyclerListBindingBase
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.model.CommentContract

class DebateVoteSideViewHolder(
    override val binding: RecyclerListBindingBase,
    private val contract: CommentContract
) : BindingHolder(binding) {

    fun bind(item: DebateSideViewItem, isRight: Boolean, adapter: DebateVoteSideAdapter) {
        // Setting the same adapter again would make the RecyclerView discard and rebuild its rows.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
        }
        val data = item.data.toMutableList()
        if (item.showReply) {
            // Index 0 puts the reply row above all comments.
            data.add(0, ReplyActionViewItem(isRight))
        }
        adapter.setData(data)

        // layout divider
        binding.divider.layoutParams = (binding.divider.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A bias of 0 pins the divider to the left edge for the right side, and 1 pins it to
            // the right edge for the left side.
            horizontalBias = if(isRight) 0f else 1f
        }

        val strokeWidth = itemView.context.dpToPx(0.5f)
        // Shifts the divider by half a dp, leftward for the right side and rightward for the left
        // side.
        binding.divider.translationX = if(isRight) -strokeWidth else strokeWidth
    }

    private data class ReplyActionViewItem(val isRight: Boolean): RecyclerViewItem {
        override fun type(): Int {
            return 0
        }

        override fun uniqueId(): Int {
            return 0
        }
    }
}
