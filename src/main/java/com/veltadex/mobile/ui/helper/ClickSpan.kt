/*
 * A clickable text span that passes each tap to the given lambda; because updateDrawState is
 * empty, the text gets no link colour or underline.
 */
package com.veltadex.mobile.ui.helper

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val click: (View) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        click(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // leaves the text's paint unchanged
    }
}
