/*
 * View holder for a loading row whose Lottie animation is recolored to the theme hint color.
 */
package app.debate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.airbnb.lottie.LottieProperty
import com.veltadex.mobile.databinding.ItemCommentLoadingBinding
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo

class DebateHintHolder(
        override val binding: ItemCommentLoadingBinding
) : BaseViewHolder(binding) {

    init {
        // The "**" key path matches every layer, so the whole animation takes the filter returned
        // by the callback.
        binding.animationView.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
        ) { hintColorFilter(it) }
    }

    /**
     * The frame info is not used; a new SRC_ATOP filter in the hint color is built on each call.
     */
    private fun hintColorFilter(info: LottieFrameInfo<ColorFilter>): ColorFilter {
        return PorterDuffColorFilter(
                ContextCompat.getColor(itemView.context, R.color.textHint),
                PorterDuff.Mode.SRC_ATOP
        )
    }
}
