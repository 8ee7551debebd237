/*
 * Draws an image span at a vertical position chosen by its alignment mode, then shifts it by an
 * extra pixel offset. draw saves the canvas, moves it to the image's position, paints the drawable
 * and restores the canvas. The offset defaults to 0 and changes only through setVerticalOffset.
 */
package com.veltadex.mobile.ui.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

class AlignedImageSpan : ImageSpan {

    /**
     * Extra pixels added after the alignment position is worked out; positive values move the
     * image down.
     */
    private var verticalOffset = 0

    constructor(
        drawable: Drawable, verticalAlignment: Int
    ) : super(drawable, verticalAlignment)

    constructor(
        context: Context, resourceId: Int, verticalAlignment: Int
    ) : super(context, resourceId, verticalAlignment)

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val b = d.bounds

        // save and restore keep the translate from moving text drawn after this span.
        canvas.save()
        // Integer maths; e.g. ALIGN_CENTER with line height 40 and drawable height 20 gives top + 10.
        val transY = when (mVerticalAlignment) {
            DynamicDrawableSpan.ALIGN_BOTTOM -> {
                bottom - b.bottom
            }
            DynamicDrawableSpan.ALIGN_BASELINE -> {
                // Baseline alignment lifts the image by the font descent, so its bottom sits on
                // the text baseline instead of the line bottom.
                bottom - b.bottom - paint.fontMetricsInt.descent
            }
            ImageSpan.ALIGN_CENTER -> {
                top + (bottom - top) / 2 - b.height() / 2
            }
            else -> {
                // Any other alignment value is placed as ALIGN_BOTTOM is.
                bottom - b.bottom
            }
        }

        canvas.translate(x, (transY + verticalOffset).toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    fun setVerticalOffset(verticalOffset: Int) {
        this.verticalOffset = verticalOffset
    }

    companion object
}
