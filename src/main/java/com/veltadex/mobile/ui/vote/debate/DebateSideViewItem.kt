package com.veltadex.mobile.ui.vote.debate

import com.veltadex.mobile.ui.base.RecyclerViewItem

data class DebateSideViewItem(
    val index: String,
    val data: List<RecyclerViewItem>,
    val showReply: Boolean,
    val type: Int = Int.MIN_VALUE,
    val hasMore: Boolean = true
) : RecyclerViewItem {
    /**
     * Identity is the index string's hash, so sides with equal index count as the same row.
     */
    override fun uniqueId(): Int {
        return index.hashCode()
    }
    override fun type(): Int {
        // Without an explicit type, a fixed view type is used
        return if (type == Int.MIN_VALUE) 100000000 else type
    }
}
