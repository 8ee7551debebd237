/*
 * Subclass of the platform ImageSpan whose constructors all forward unchanged and whose draw adds
 * a centre alignment. Draw moves the drawable vertically according to the alignment given at
 * construction, then draws it at the span's x. ALIGN_BOTTOM and ALIGN_BASELINE carry the same
 * values as the platform constants of those names.
 */
package com.veltadex.mobile.ui.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri

@SuppressLint("ParcelCreator")
class ImageSpan : android.text.style.ImageSpan {

    constructor(b: Bitmap): super(b)
    constructor(b: Bitmap, verticalAlignment: Int): super(b, verticalAlignment)
    constructor(context: Context, bitmap: Bitmap): super(context, bitmap)
    constructor(context: Context, bitmap: Bitmap, verticalAlignment: Int) : super(context, bitmap, verticalAlignment)
    constructor(drawable: Drawable) : super(drawable)
    constructor(drawable: Drawable, verticalAlignment: Int) : super(drawable, verticalAlignment)
    constructor(drawable: Drawable, source: String) : super(drawable, source)
    constructor(drawable: Drawable, source: String, verticalAlignment: Int) : super(drawable, source, verticalAlignment)
    constructor(context: Context, uri: Uri) : super(context, uri)
    constructor(context: Context, uri: Uri, verticalAlignment: Int) : super(context, uri, verticalAlignment)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)
    constructor(context: Context, resourceId: Int, verticalAlignment: Int) : super(context, resourceId, verticalAlignment)

    override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
            top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val b = getDrawable()
        // save and restore keep the translation from shifting whatever the canvas draws after this
        // span.
        canvas.save()
        // With the default bottom alignment, the drawable's bottom edge sits on the line's bottom;
        // baseline alignment then raises it by the font descent.
        var transY = (bottom - b.bounds.bottom).toInt()
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= paint.fontMetricsInt.descent
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            // Centre alignment discards the bottom offset: with top 0, bottom 40 and a drawable 20
            // high, transY = 0 + 20 - 10 = 10.
            transY = top + (bottom - top) / 2 - b.bounds.height() / 2
        }
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
    }
}
