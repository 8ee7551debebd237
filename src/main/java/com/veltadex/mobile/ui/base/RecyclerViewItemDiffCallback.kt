/*
 * Diffs RecyclerViewItem lists: identity is judged by type and identifier, content by equality.
 */
package com.veltadex.mobile.ui.base

import androidx.recyclerview.widget.DiffUtil

open class RecyclerViewItemDiffCallback : DiffUtil.ItemCallback<RecyclerViewItem>() {
    override fun areItemsTheSame(
        oldItem: RecyclerViewItem,
        newItem: RecyclerViewItem
    ): Boolean {
        if (oldItem.type() != newItem.type()) {
            return false
        }
        // Identifiers only need to be unique within one type, because items of differing types
        // already return false above.
        return oldItem.uniqueId() == newItem.uniqueId()
    }

    override fun areContentsTheSame(
        oldItem: RecyclerViewItem,
        newItem: RecyclerViewItem
    ): Boolean {
        // Relies on each item class's equals; without an override, only the same instance counts
        // as unchanged.
        return oldItem == newItem
    }
}
