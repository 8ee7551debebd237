package com.veltadex.mobile.ui.article

import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.model.Article

/**
 * LinkMovementMethod makes clickable spans in the meta text respond to taps.
 */
fun bindArticleText(view: TextView, article: Article) {
    val metaText = article.getMetaText(view.context.resources)
    view.setText(metaText, TextView.BufferType.SPANNABLE)
    view.movementMethod = LinkMovementMethod.getInstance()
}
