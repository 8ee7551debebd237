/*
 * Binds one group row and sends taps through the adapter's listener, with fixed resources in place
 * of the icon, name and introduction for latest and recommended. updateSelected touches only the
 * indicator and serves payload binds.
 */
package com.veltadex.mobile.ui.group.selector

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.ItemStatusBindingBase
import app.model.Group2

class GroupSelectorViewHolder(override val binding: ItemStatusBindingBase, private val contract: GroupSelectorAdapter.OnGroupSelectedListener): BaseViewHolder(binding) {

    fun bind(group: Group2, isSelected: Boolean) {
        binding.setGroup(group)
        // Running pending bindings now stops data binding from overwriting the overrides below on
        // the next frame.
        binding.executePendingBindings()
        if(group == Group2.latest || group == Group2.recommended) {
            binding.groupIcon.setImageResource(R.drawable.ic_ban)
            binding.groupName.setText(R.string.group_selector_latest_name)
            binding.groupIntroduction.setText(R.string.group_selector_latest_introduction)
        }
        binding.selectedIndicator.isSelected = isSelected
        binding.root.setOnClickListener {
            contract.onGroupSelected(group)
        }
    }

    fun updateSelected(isSelected: Boolean) {
        binding.selectedIndicator.isSelected = isSelected
    }

}
