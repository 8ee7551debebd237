package com.veltadex.mobile.ui.group.selector

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.ItemStatusBindingBase
import app.model.Group2

class GroupSelectorViewHolder(private val binding: ItemStatusBindingBase, private val contract: GroupSelectorAdapter.OnGroupSelectedListener): BaseViewHolder(binding) {

    override fun getBinding(): ItemStatusBindingBase {
        return binding
    }

    fun bind(group: Group2, isSelected: Boolean) {
        getBinding().setGroup(group)
        // Flushed now so the pending binding does not later overwrite the texts set below.
        getBinding().executePendingBindings()
        // Latest and recommended share the ban icon and the "latest" strings.
        if(group == Group2.latest || group == Group2.recommended) {
            getBinding().groupIcon.setImageResource(R.drawable.ic_ban)
            getBinding().groupName.setText(R.string.group_selector_latest_name)
            getBinding().groupIntroduction.setText(R.string.group_selector_latest_introduction)
        }
        getBinding().selectedIndicator.isSelected = isSelected
        // Reset on every bind because recycled holders must report their current group.
        getBinding().root.setOnClickListener {
            contract.onGroupSelected(group)
        }
    }

    fun updateSelected(isSelected: Boolean) {
        getBinding().selectedIndicator.isSelected = isSelected
    }

}
