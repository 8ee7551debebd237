/*
 * Fills the bounds the shape was last resized to with a four-sided figure that has one slanted
 * edge, with corners softened by a CornerPathEffect of the given radius; the passed paint keeps
 * the colour, style and effect set here.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.Shape

class DebateSideShape(
        val offset: Int,
        val fillColor: Int,
        val radius: Float,
        val isRightSide: Boolean = false
): Shape() {
    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = fillColor
        paint.style = Paint.Style.FILL
        paint.pathEffect = CornerPathEffect(radius)
        if (isRightSide) {
            drawRight(canvas, paint)
        } else {
            drawLeft(canvas, paint)
        }
    }

    /**
     * With width 100, height 40 and offset 20 this gives (0,0), (100,0), (80,40), (0,40), so the
     * right edge slants in at the bottom.
     */
    private fun drawLeft(canvas: Canvas, paint: Paint) {
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(width, 0f)
        path.lineTo(width - offset, height)
        path.lineTo(0f, height)
        path.close()
        canvas.drawPath(path, paint)
    }

    /**
     * The same numbers give (20,0), (100,0), (100,40), (0,40), so the left edge slants in at the
     * top instead.
     */
    private fun drawRight(canvas: Canvas, paint: Paint) {
        val path = Path()
        path.moveTo(offset.toFloat(), 0f)
        path.lineTo(width, 0f)
        path.lineTo(width, height)
        path.lineTo(0f, height)
        path.close()
        canvas.drawPath(path, paint)
    }
}
