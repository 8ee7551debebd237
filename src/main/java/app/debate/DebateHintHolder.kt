package app.debate

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import d2.j_2
import com.veltadex.mobile.databinding.ItemCommentLoadingBinding
import i2.e_2
import q2.b_2

class DebateHintHolder(
        override val binding: ItemCommentLoadingBinding
) : BaseViewHolder(binding) {

    init {
        binding.animationView.h(
                e_2("**"),
                j_2.C
        ) { hintColorFilter(it) }
    }

    /**
     * SRC_ATOP keeps each drawn shape's alpha but paints it in textHint. info is not read, so
     * every call yields the same tint.
     */
    private fun hintColorFilter(info: b_2): ColorFilter {
        return PorterDuffColorFilter(
                ContextCompat.getColor(itemView.context, R.color.textHint),
                PorterDuff.Mode.SRC_ATOP
        )
    }
}
