/*
 * Loads the anthologyCover URL into an ImageView through Glide, using anthologyTimelineCover with
 * 2f.
 */
package com.veltadex.mobile.ui.anthology

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.veltadex.mobile.ui.helper.GlideApp

@BindingAdapter("anthologyCover")
fun loadCoverImage(view: ImageView, url: String) {
    GlideApp.with(view)
        .load(url)
        .anthologyTimelineCover(view.context, 2f)
        .into(view)
}
