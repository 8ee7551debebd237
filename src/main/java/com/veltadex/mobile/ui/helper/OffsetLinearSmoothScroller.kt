/*
 * Smooth-scrolls a RecyclerView so the target item snaps to the start edge, moved by an extra
 * pixel offset, at a speed scaled to screen density.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class OffsetLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    var offset: Int = 0

    /**
     * The offset is added on both axes after the base start-aligned distance is computed, so set
     * it before the scroll starts.
     */
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int =
        super.calculateDyToMakeVisible(view, snapPreference) + offset

    override fun calculateDxToMakeVisible(view: View?, snapPreference: Int): Int =
        super.calculateDxToMakeVisible(view, snapPreference) + offset

    /**
     * At 480 dpi this gives 12.5 / 480, about 0.026 ms per pixel.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
        MILLISECONDS_PER_INCH / displayMetrics!!.densityDpi

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    companion object {
        private const val MILLISECONDS_PER_INCH = 12.5F
    }
}
