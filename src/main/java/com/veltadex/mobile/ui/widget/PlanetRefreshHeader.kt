/*
 * Pull-to-refresh header for SmartRefreshLayout that plays one Lottie clip in three phases. While
 * the user drags, onMoving scrubs frames 0 to 30 by pull percent. When refreshing starts,
 * onStartAnimator loops frames 30 to 71. When it finishes, onFinish plays once from the current
 * frame to 90. At the start of each new pull, onStateChanged resets the clip range. In FixedFront
 * style the header also slides by maxTranslationY scaled by percent.
 */
package com.veltadex.mobile.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.veltadex.mobile.R
import com.veltadex.mobile.R.id as ViewIds
import kotlin.math.roundToInt
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class PlanetRefreshHeader(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attributeSet, defStyleAttr), RefreshHeader {

    companion object

    /**
     * Inflates the header layout into this view and keeps the Lottie view that every callback
     * below drives.
     */
    val animatorView: LottieAnimationView = LayoutInflater.from(context)
        .inflate(R.layout.header_planet_refresh, this)
        .findViewById(ViewIds.animator)

    private var spinnerStyle: SpinnerStyle = SpinnerStyle.Translate
    /**
     * Distance applied at full pull (percent 1), used only in FixedFront style; left at 0 the
     * header does not slide.
     */
    var maxTranslationY: Int = 0

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animatorView.pauseAnimation()
        animatorView.setMinAndMaxFrame(animatorView.frame, 90)
        animatorView.repeatCount = 0
        animatorView.playAnimation()
        // The returned delay counts the loop frames still left, at 3000 ms per 90 frames: frame 50
        // gives 21 / 90 * 3000 = 700, frame 30 gives about 1367, and frame 71 gives 0.
        return ((71 - animatorView.frame).toFloat() / 90 * 3000).roundToInt()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extra: Int) {
        super.onStartAnimator(refreshLayout, height, extra)
        // Loops frames 30 to 71 without end, since a repeatCount of -1 repeats forever in Lottie.
        // Frames 0 to 30 are left for the drag phase in onMoving.
        animatorView.frame = 30
        animatorView.setMinAndMaxFrame(30, 71)
        animatorView.repeatCount = -1
        animatorView.playAnimation()
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Widens the range back to the whole clip when a new pull starts. Otherwise the narrower
        // 30..71 or frame..90 range from the last refresh would clamp the drag frames set in onMoving.
        if (oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh) {
            animatorView.setMinAndMaxProgress(0f, 1f)
            animatorView.progress = 0f
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        if (isDragging) {
            // Maps pull percent onto frames 0 to 30 and caps it at full pull, so 0.5 gives frame
            // 15 and 1.4 gives frame 30.
            animatorView.frame = (30f * percent.coerceAtMost(1f)).roundToInt()
        }
        if (getSpinnerStyle() == SpinnerStyle.FixedFront) {
            // Percent is not capped here, so a pull past percent 1 moves the header beyond
            // maxTranslationY.
            translationY = maxTranslationY * percent
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return spinnerStyle
    }

    @Suppress("RedundantOverride")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extra: Int) {
        super.onReleased(refreshLayout, height, extra)
    }

    @Suppress("SameParameterValue")
    fun setSpinnerStyle(style: SpinnerStyle) {
        this.spinnerStyle = style
    }
}
