/*
 * Binds an empty-state item to a row by giving its animation resource to the Lottie view and its
 * content to the binding's text.
 */
package com.veltadex.mobile.ui.helper

import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import app.binding.LottieTextBinding2

class AnimatedViewHolder(override val binding: LottieTextBinding2) :
    BaseViewHolder(binding) {

    fun bind(item: CommonEmptyViewItem) {
        binding.animationView.setAnimation(item.animRes)
        binding.setText(item.content)
    }
}
