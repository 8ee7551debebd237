/*
 * Loads url into view through GlideApp, applying anthologyTimelineCover with the view's context
 * and 2f.
 */
package com.veltadex.mobile.ui.anthology

import android.widget.ImageView
import com.veltadex.mobile.ui.helper.GlideApp

fun loadImage(view: ImageView, url: String) {
    GlideApp.with(view)
        .load(url)
        .anthologyTimelineCover(view.context, 2f)
        .into(view)
}
