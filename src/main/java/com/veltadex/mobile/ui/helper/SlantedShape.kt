/*
 * A Shape that fills a four-sided path with one slanted edge in a single colour, with corners
 * softened by a CornerPathEffect. Without mirroring the right edge leans inward toward the bottom.
 * With mirroring the top-left corner moves right instead.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.Shape

class SlantedShape(
    private val slantWidth: Int,
    private val color: Int,
    private val cornerRadius: Float,
    private val mirrored: Boolean
) : Shape() {

    private fun drawRightSlant(canvas: Canvas, paint: Paint) {
        Path().apply {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            // For example, width 100, height 40 and slantWidth 20 put the bottom-right corner at
            // (80, 40).
            lineTo(width - slantWidth, height)
            lineTo(0f, height)
            close()
        }.also {
            canvas.drawPath(it, paint)
        }
    }

    private fun drawLeftSlant(canvas: Canvas, paint: Paint) {
        Path().apply {
            // With the same numbers, the mirrored path starts at (20, 0) and ends its left edge at
            // (0, 40).
            moveTo(slantWidth.toFloat(), 0f)
            lineTo(width, 0f)
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }.also {
            canvas.drawPath(it, paint)
        }
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = color
        paint.style = Paint.Style.FILL
        // Colour, style and a new path effect are set on the given paint at each draw.
        paint.pathEffect = CornerPathEffect(cornerRadius)
        if (mirrored) {
            drawLeftSlant(canvas, paint)
        } else {
            drawRightSlant(canvas, paint)
        }
    }
}
