/*
 * Holder that shows a CommonEmptyViewItem by loading its animation into the Lottie view and
 * setting its text through the binding.
 */
package com.veltadex.mobile.ui.helper

import app.binding.LottieTextBinding2
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem

class EmptyBindingHolder(
        override val binding: LottieTextBinding2
): BindingHolder(binding) {
    fun bind(item: CommonEmptyViewItem) {
        binding.animationView.setAnimation(item.animRes)
        binding.setText(item.content)
    }
}
