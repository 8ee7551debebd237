/*
 * Drawable that paints a DebateSideShape. The shape's fields are fixed once it is built, so each
 * setter replaces the shape with a new one and calls invalidateSelf to redraw. Each setter returns
 * early when the value is unchanged, so no redraw is requested.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.drawable.ShapeDrawable

class DebateSideDrawable(var offset: Int, var fillColor: Int, val radius: Float, val isRightSide: Boolean = false): ShapeDrawable() {

    init {
        shape = DebateSideShape(offset, fillColor, radius, isRightSide)
    }

    fun setColor(color: Int) {
        if (color == fillColor) {
            return
        } else {
            fillColor = color
            shape = DebateSideShape(offset, fillColor, radius, isRightSide)
            invalidateSelf()
        }
    }

    fun setOffsetSize(size: Int) {
        if (offset == size) {
            return
        } else {
            offset = size
            shape = DebateSideShape(offset, fillColor, radius, isRightSide)
            invalidateSelf()
        }
    }
}
