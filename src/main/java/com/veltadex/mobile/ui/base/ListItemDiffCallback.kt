/*
 * DiffUtil callback that treats rows as the same item when type and id match, and as unchanged
 * when equals holds.
 */
package com.veltadex.mobile.ui.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

open class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        if (oldItem.type() != newItem.type()) false else {
            oldItem.id == newItem.id
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem == newItem
}
