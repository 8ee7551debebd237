package com.veltadex.mobile.ui.helper

import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.ui.base.BaseViewHolder
import databinding.BaseSwipeBinding

open class GroupPagerAdapter<T : BaseViewHolder, M : ViewDataBinding>(
    private val binding: BaseSwipeBinding,
    val contentHolder: T,
    val menuBinding: M,
    swiped: Boolean,
    private val menuEnabled: Boolean
) : BaseViewHolder(binding) {

    /**
     * Content goes on the left of the swipe layout, the menu on the right.
     */
    init {
        binding.leftView = contentHolder.itemView
        binding.rightView = menuBinding.root
        binding.swiped = swiped
    }

    fun updateMenu(swiped: Boolean) {
        // A request to show the menu is ignored when disabled; any other call toggles, whatever
        // the current state.
        if (swiped && !menuEnabled) return
        binding.swipeLayout.toggle()
    }

    fun getBinding2(): BaseSwipeBinding {
        return binding
    }

    override fun getBinding(): ViewDataBinding {
        return binding
    }
}
