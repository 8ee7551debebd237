/*
 * Calls loadMore once scrolling comes to rest, if the last laid-out child is within `offset`
 * positions of the adapter's end.
 */
package com.veltadex.mobile.ui.helper

import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val offset: Int = 2,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
            // For example, with 20 items and offset 2, position 17 gives 19 < 20, so nothing
            // loads, and position 18 gives 20 >= 20, so it loads. It can fire again on every later
            // idle.
            if (lastPosition + offset >= (recyclerView.adapter?.itemCount ?: 0)) {
                loadMore()
            }
        }
    }
}
