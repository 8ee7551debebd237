/*
 * A clickable span that paints its text in `color`, underlines it only when `underline` is true,
 * and sends each click to the lambda.
 */
package com.veltadex.mobile.ui.helper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    private val color: Int,
    private val underline: Boolean = false,
    private val click: (View) -> Unit
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Super applies the default link styling first, and the two lines below then override the
        // colour and underline.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        click(widget)
    }
}
