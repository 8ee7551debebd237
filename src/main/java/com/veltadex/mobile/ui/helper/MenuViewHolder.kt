/*
 * Row holder that places a content holder's view and a menu binding's root inside a swipe layout
 * binding. Swiping is turned on or off once when the holder is created, from `swiped`.
 */
package com.veltadex.mobile.ui.helper

import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.SwipeItemBinding

open class MenuViewHolder<T : BaseViewHolder, M : ViewDataBinding>(
    override val binding: SwipeItemBinding,
    val contentHolder: T,
    val menuBinding: M,
    swiped: Boolean,
    private val menuEnabled: Boolean
) : BaseViewHolder(binding) {

    init {
        binding.contentView = contentHolder.itemView
        binding.menuView = menuBinding.root
        binding.swipeParent.setSwipeEnable(swiped)
    }

    fun updateMenu(swiped: Boolean) {
        // A swipe request on a holder built with menuEnabled false is ignored. Every other call
        // toggles the swipe layout.
        if (swiped && !menuEnabled) return
        binding.swipeParent.toggle()
    }

    fun getBinding2(): SwipeItemBinding {
        return binding
    }
}
