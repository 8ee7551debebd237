/*
 * Shows a Lottie loading animation in a comment list, recolored to the hint text color.
 */
package com.veltadex.mobile.ui.vote.debate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemCommentLoadingBinding
import com.veltadex.mobile.ui.base.BindingHolder

class DebateCommentLoadingViewHolder(
    override val binding: ItemCommentLoadingBinding
) : BindingHolder(binding) {
    init {
        // KeyPath("**") matches every layer, and each COLOR_FILTER request gets an SRC_ATOP filter
        // in textHint, so every drawn shape takes that color while keeping its own alpha.
        binding.animationView.addValueCallback(
            KeyPath("**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> { _: LottieFrameInfo<ColorFilter> ->
                PorterDuffColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.textHint),
                    PorterDuff.Mode.SRC_ATOP
                )
            })
    }
}
