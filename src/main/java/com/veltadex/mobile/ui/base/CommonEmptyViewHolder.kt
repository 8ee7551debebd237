/*
 * Shows an empty-state item by setting the item's text and Lottie animation resource on the
 * binding.
 */
package com.veltadex.mobile.ui.base

import app.binding.LottieTextBinding2

class CommonEmptyViewHolder(override val binding: LottieTextBinding2) :
    BaseViewHolder(binding) {

    fun bind(item: CommonEmptyViewItem) {
        binding.setText(item.content)
        binding.animationView.setAnimation(item.animRes)
    }
}
