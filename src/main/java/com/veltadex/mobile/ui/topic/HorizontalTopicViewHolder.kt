/*
 * Shows a horizontally scrolling list inside one row of an outer list. init installs a horizontal
 * LinearLayoutManager and a decoration that adds the common margin left of the first item and
 * right of every item. setAdapter installs the row's adapter and sets the starting scroll.
 */
package com.veltadex.mobile.ui.topic

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerViewBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class HorizontalTopicViewHolder(override val binding: RecyclerViewBinding) :
    BaseViewHolder(binding) {

    private val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val margin = itemView.resources.getDimensionPixelSize(R.dimen.common_margin_horizontal)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = margin
                }
                outRect.right = margin
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>, index: Int) {
        // Rebinding with the same adapter keeps the current scroll. A new adapter starts at
        // position 0, shifted left by index pixels; for example, index 40 moves the first item 40
        // px left.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
            layoutManager.scrollToPositionWithOffset(0, -index)
        }
    }

}
