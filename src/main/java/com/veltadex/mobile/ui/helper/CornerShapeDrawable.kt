package com.veltadex.mobile.ui.helper

import android.graphics.drawable.ShapeDrawable

/**
 * Each setter rebuilds the SlantedShape and redraws; an unchanged value returns early.
 * cornerRadius and mirrored stay fixed.
 */
class CornerShapeDrawable(
    private var slantWidth: Int,
    private var color: Int,
    private val cornerRadius: Float,
    private val mirrored: Boolean = false
) : ShapeDrawable() {

    init {
        shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
    }

    fun setColor(newColor: Int) {
        if (newColor == color) {
            return
        }
        color = newColor
        shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
        invalidateSelf()
    }

    fun setSlantWidth(newWidth: Int) {
        if (slantWidth == newWidth) {
            return
        }
        slantWidth = newWidth
        shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
        invalidateSelf()
    }
}
