package com.veltadex.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as ViewIds
import kotlin.math.roundToInt
import qb.f_2
import qb.i_2
import rb.b_2
import rb.c_2
import vb.a_2

class PlanetRefreshHeader(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : a_2(context, attributeSet, defStyleAttr), f_2 {

    companion object

    val animatorView: LottieAnimationView = LayoutInflater.from(context)
        .inflate(R.layout.header_planet_refresh, this)
        .findViewById(ViewIds.animator)

    private var spinnerStyle: c_2 = c_2.Translate
    var maxTranslationY: Int = 0

    /**
     * Restarts the animation from the current frame up to frame 90 and plays it once. The returned
     * value counts down from frame 71, scaled as 3000 per 90 frames: frame 41 gives 30 / 90 * 3000
     * = 1000.
     */
    override fun a(refreshLayout: i_2, success: Boolean): Int {
        animatorView.p()
        animatorView.setMinAndMaxFrame(animatorView.frame, 90)
        animatorView.repeatCount = 0
        animatorView.q()
        return ((71 - animatorView.frame).toFloat() / 90 * 3000).roundToInt()
    }

    override fun c(refreshLayout: i_2, height: Int, extra: Int) {
        super.c(refreshLayout, height, extra)
        // Loops frames 30 to 71 without end, since a repeatCount of -1 repeats forever in Lottie.
        // Frames 0 to 30 are left for the drag phase in n.
        animatorView.frame = 30
        animatorView.setMinAndMaxFrame(30, 71)
        animatorView.repeatCount = -1
        animatorView.q()
    }

    override fun f(
        refreshLayout: i_2,
        oldState: b_2,
        newState: b_2
    ) {
        super.f(refreshLayout, oldState, newState)
        // Widens the range back to the whole clip when a new pull starts. Otherwise the narrower
        // 30..71 or frame..90 range from the last refresh would clamp the drag frames set in n.
        if (oldState == b_2.None && newState == b_2.PullDownToRefresh) {
            animatorView.setMinAndMaxProgress(0f, 1f)
            animatorView.progress = 0f
        }
    }

    override fun n(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.n(isDragging, percent, offset, height, maxDragHeight)
        if (isDragging) {
            // Maps the drag onto frames 0..30, with the percent capped at 1. For example, a
            // percent of 0.5 gives frame 15.
            animatorView.frame = (30f * percent.coerceAtMost(1f)).roundToInt()
        }
        if (getSpinnerStyle() == c_2.g) {
            // The percent is not capped here, so an over-pull moves the view past maxTranslationY.
            // A maxTranslationY of 0 means no movement.
            translationY = maxTranslationY * percent
        }
    }

    override fun getSpinnerStyle(): c_2 {
        return spinnerStyle
    }

    @Suppress("RedundantOverride")
    override fun q(refreshLayout: i_2, height: Int, extra: Int) {
        super.q(refreshLayout, height, extra)
    }

    @Suppress("SameParameterValue")
    fun setSpinnerStyle(style: c_2) {
        this.spinnerStyle = style
    }
}
