package com.veltadex.mobile.ui.helper

import com.veltadex.mobile.databinding.LayoutEmptyHolderBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem

class EmptyBindingHolder(
        override val binding: LayoutEmptyHolderBinding
): BindingHolder(binding) {
    /**
     * Both fields are written on every bind because the holder is recycled.
     */
    fun bind(item: CommonEmptyViewItem) {
        binding.emptyAnim.setAnimation(item.animRes)
        binding.text = item.content
    }
}
