/*
 * Backs a single-choice list of groups, with its own items list as the source of truth and a fresh
 * copy handed to differ after every change. submitGroups rebuilds the list with Group2.latest
 * first, then the remaining groups without latest or recommended, and marks the one whose id
 * matches the current group. A tap in a holder re-marks every item so only the tapped id is
 * selected, then resubmits the list. GroupSelectorDiffCallback passes the new item as the payload,
 * so the partial bind only flips the indicator. getSelectedGroup reads the choice back from items.
 */
package com.veltadex.mobile.ui.group.selector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import app.binding.ItemStatusBindingBase
import app.model.Group2

class GroupSelectorAdapter: BaseAdapter() {

    /**
     * This list is changed in place, so each submission passes items.toList(); the differ then
     * keeps a snapshot that later clear and addAll calls cannot alter.
     */
    private val items = mutableListOf<GroupSelectorViewItem>()

    fun getSelectedGroup(): Group2? {
        // Null when no item is selected.
        return items.firstOrNull { item -> item.selected }?.group
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> {
        return GroupSelectorDiffCallback()
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // view type of GroupSelectorViewItem
            15 -> {
                val binding = DataBindingUtil.inflate<ItemStatusBindingBase>(inflater, R.layout.item_group_selector, parent, false)
                GroupSelectorViewHolder(binding, object : OnGroupSelectedListener {
                    override fun onGroupSelected(group: Group2) {
                        // Every item is rebuilt. For example, tapping id 7 when the items hold ids
                        // 3 and 7 gives selected false and true.
                        items.map { item ->
                            if(item.group.id == group.id) {
                                item.copyWith(selected = true)
                            } else {
                                item.copyWith(selected = false)
                            }
                        }.let { newItems ->
                            items.clear()
                            items.addAll(newItems)
                            differ.submitList(items.toList())
                        }
                    }
                })
            }
            else -> super.createItemHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(holder) {
            is GroupSelectorViewHolder -> {
                val item = getItem(position) as GroupSelectorViewItem
                holder.bind(group = item.group, isSelected = item.selected)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked: a view item paired with a selector holder updates
        // just the indicator, and anything else falls back to BaseAdapter.
        val payload = payloads.firstOrNull()
        if(payload is GroupSelectorViewItem && holder is GroupSelectorViewHolder) {
            holder.updateSelected(payload.selected)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    interface OnGroupSelectedListener {
        fun onGroupSelected(group: Group2)
    }

    fun submitGroups(groupList: List<Group2>, currentGroup: Group2) {
        this.items.clear()
        // Latest always comes first, even when groupList lacks it, and it is selected when
        // currentGroup has its id.
        this.items.add(GroupSelectorViewItem(group = Group2.latest, selected = currentGroup.id == Group2.latest.id))
        // The filter compares whole groups with equality, while selection compares ids.
        groupList.filter { item ->
            item != Group2.latest && item != Group2.recommended
        }.map { group ->
            GroupSelectorViewItem(group = group, selected = group.id == currentGroup.id)
        }.let {
            this.items.addAll(it)
        }
        differ.submitList(this.items.toList())
    }

    class GroupSelectorDiffCallback: ListItemDiffCallback() {
        /**
         * Any change between two selector items carries the new item itself, which the payload
         * bind in onBindViewHolder expects.
         */
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            return if(oldItem is GroupSelectorViewItem && newItem is GroupSelectorViewItem) {
                newItem
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    data class GroupSelectorViewItem(val group: Group2, val selected: Boolean): ListItem {
        /**
         * This value must match the viewType branch in createItemHolder.
         */
        override fun type() = 15

        /**
         * Diffing matches rows by group id, so a change in selection counts as a content change
         * rather than a new row.
         */
        override val id get() = group.id
        fun copyWith(group: Group2 = this.group, selected: Boolean = this.selected) = GroupSelectorViewItem(group, selected)
    }
}
