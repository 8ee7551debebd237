/*
 * A ShapeDrawable that fills itself with a SlantedShape built from the current slant width,
 * colour, corner radius and mirroring. Setting a new slant width or colour builds a fresh shape
 * and invalidates the drawable. Setting an equal value does nothing.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.drawable.ShapeDrawable

class CornerShapeDrawable(
    slantWidth: Int,
    color: Int,
    private val cornerRadius: Float,
    private val mirrored: Boolean = false
) : ShapeDrawable() {

    var slantWidth = slantWidth
        /**
         * JvmName keeps this setter from having the same JVM signature as the setSlantWidth
         * function below; setColor and the colour setter need the same separation.
         */
        @JvmName("updateSlantWidth") set(newWidth) {
            if (field == newWidth) {
                return
            }
            field = newWidth
            // The shape is rebuilt after the field is assigned, so it reads the new width.
            shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
            invalidateSelf()
        }

    var color = color
        @JvmName("updateColor") set(newColor) {
            if (newColor == field) {
                return
            }
            field = newColor
            shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
            invalidateSelf()
        }

    init {
        shape = SlantedShape(slantWidth, color, cornerRadius, mirrored)
    }

    fun setColor(newColor: Int) {
        color = newColor
    }

    fun setSlantWidth(newWidth: Int) {
        slantWidth = newWidth
    }
}
