/*
 * Gives list rows the normal vertical divider spacing, except the adapter's first row, which gets
 * no offset at all.
 */
package com.veltadex.mobile.ui.vote.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

// Vertical divider that leaves the first item without an offset
class NoTopDividerDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL) {

    private var adapterPosition = -1

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // A view that has no adapter position yet gets NO_POSITION (-1) and falls through to the
        // default divider offset.
        adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == 0) {
            // Kotlin's indexed set on Rect calls set(left, top, right, bottom), so all four
            // offsets become 0.
            outRect[0, 0, 0] = 0
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
