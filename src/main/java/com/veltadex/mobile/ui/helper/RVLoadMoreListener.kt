/*
 * Calls loadMore when scrolling stops if the last laid-out child is within preloadCount items of
 * the adapter's end.
 */
package com.veltadex.mobile.ui.helper

import androidx.recyclerview.widget.RecyclerView

class RVLoadMoreListener(
    private val preloadCount: Int = 2,
    private val loadMore: () -> Unit
): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // For example, last child at position 8 with preloadCount 2 and 10 items gives 8 + 2
            // >= 10, so loading fires.
            val lastVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
            if (lastVisibleItemPosition + preloadCount >= (recyclerView.adapter?.itemCount ?: 0)) {
                loadMore.invoke()
            }
        }
    }
}
