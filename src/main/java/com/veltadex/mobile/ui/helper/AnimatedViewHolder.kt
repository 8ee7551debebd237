package com.veltadex.mobile.ui.helper

import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import app.binding.LottieTextBinding2

/**
 * Shows an empty-state Lottie animation with its text from a CommonEmptyViewItem.
 */
class AnimatedViewHolder(private val binding: LottieTextBinding2) :
    BaseViewHolder(binding) {

    fun bind(item: CommonEmptyViewItem) {
        binding.lottie.setAnimation(item.animRes)
        binding.text = item.content
    }

    override fun getBinding(): LottieTextBinding2 {
        return binding
    }
}
