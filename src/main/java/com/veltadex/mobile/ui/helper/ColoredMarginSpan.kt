/*
 * Leading margin span that paints a filled bar in `color`, `width` pixels wide, beside each line,
 * and then leaves `gap` pixels before the text.
 */
package com.veltadex.mobile.ui.helper

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class ColoredMarginSpan(private val color: Int, width: Int, private val gap: Int) : LeadingMarginSpan {

    private val indentWidth: Int = width

    override fun getLeadingMargin(first: Boolean): Int {
        // The same indent is used for first and later lines; for example, width 4 and gap 8 push
        // every line in by 12 pixels.
        return indentWidth + gap
    }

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

        val style = p.style
        val oldColor = p.color
        p.style = Paint.Style.FILL
        p.color = color
        // The far edge is x + dir * indentWidth, so the bar runs from x in the paragraph's
        // direction.
        c.drawRect(
            x.toFloat(),
            top.toFloat(),
            dir * indentWidth.toFloat() + x.toFloat(),
            bottom.toFloat(),
            p
        )
        // The style and colour are put back because the paint is shared with the text drawn after
        // the margin.
        p.style = style
        p.color = oldColor
    }

    companion object {
        private const val DEFAULT_COLOR = Color.BLUE
    }
}
