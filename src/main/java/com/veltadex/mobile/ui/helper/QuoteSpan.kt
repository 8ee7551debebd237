/*
 * Draws a filled vertical stripe in the leading margin of the paragraphs it covers and indents
 * their text by stripe plus gap pixels. Its three values go to and from a Parcel in the order
 * color, stripe width, gap width.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.text.Layout
import android.text.style.LeadingMarginSpan

class QuoteSpan @kotlin.jvm.JvmOverloads constructor(
    val color: Int = STANDARD_COLOR,
    val stripeWidth: Int = STANDARD_STRIPE_WIDTH_PX,
    val gapWidth: Int = STANDARD_GAP_WIDTH_PX
) : LeadingMarginSpan {

    fun writeToParcelInternal(dest: Parcel, flags: Int) {
        dest.writeInt(color)
        dest.writeInt(stripeWidth)
        dest.writeInt(gapWidth)
    }

    /**
     * Reads in the same order that writeToParcelInternal writes, so the two must change together.
     */
    constructor(src: Parcel) : this(src.readInt(), src.readInt(), src.readInt())

    /**
     * First and later lines get the same margin; with the defaults that is 2 + 2 = 4 px.
     */
    override fun getLeadingMargin(first: Boolean): Int = stripeWidth + gapWidth

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout
    ) {
        // The Paint is shared with text drawing, so its style and color are saved here and
        // restored after the stripe.
        val style = p.style
        val oldColor = p.color
        p.style = Paint.Style.FILL
        p.color = color
        // dir is 1 or -1 with paragraph direction, so the stripe grows right or left from x.
        c.drawRect(
            x.toFloat(),
            top.toFloat(),
            (x + dir * stripeWidth).toFloat(),
            bottom.toFloat(),
            p
        )
        p.style = style
        p.color = oldColor
    }

    companion object {
        val STANDARD_COLOR = Color.BLUE
        const val STANDARD_GAP_WIDTH_PX = 2
        const val STANDARD_STRIPE_WIDTH_PX = 2
    }
}
