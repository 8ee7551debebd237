/*
 * A LinearSmoothScroller that scrolls the target to the start edge (a snap preference of -1 means
 * start) and then adds extraOffset pixels to the distance. It also scrolls at a fixed speed based
 * on screen density.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class OffsetSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    // extra offset after computed by super
    private var extraOffset = 0

    /**
     * Call this before the scroll starts, because the distances are worked out when the target
     * view is found.
     */
    fun setExtraOffset(extraOffset: Int) {
        this.extraOffset = extraOffset
    }

    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    override fun getVerticalSnapPreference(): Int {
        return -1
    }

    protected override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel: 12.5 per inch divided by dpi, so at 480 dpi each pixel takes
        // about 0.026 ms.
        return 12.5f / displayMetrics!!.densityDpi
    }

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        return super.calculateDxToMakeVisible(view, snapPreference) + extraOffset
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        return super.calculateDyToMakeVisible(view, snapPreference) + extraOffset
    }
}
