/*
 * Places a content holder's view and a menu binding's root inside a swipe item binding, set once
 * at construction with the reverse flag. closeMenu then animates the swipe parent shut.
 */
package com.veltadex.mobile.ui.helper

import androidx.databinding.ViewDataBinding
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.base.BindingHolder

open class SwipeMenuBindingHolder<T : BindingHolder, M : ViewDataBinding>(
    final override val binding: SwipeItemBinding,
    val contentHolder: T,
    val menuBinding: M,
    reverse: Boolean = false,
    private val closeMenuWhenScroll: Boolean = true
) : BindingHolder(binding) {

    init {
        binding.contentView = contentHolder.itemView
        binding.menuView = menuBinding.root
        binding.reverse = reverse
    }

    fun closeMenu(fromParentScroll: Boolean = false) {
        // Closes requested by a parent scroll are skipped when closeMenuWhenScroll is false.
        if (fromParentScroll && !closeMenuWhenScroll) {
            return
        }
        binding.swipeParent.smoothClose()
    }
}
