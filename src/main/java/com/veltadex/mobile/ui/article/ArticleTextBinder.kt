/*
 * Top-level helpers that set article text on a TextView. In Java they are exposed through the
 * class name ArticleTextBinder.
 */
@file:JvmName("ArticleTextBinder")

package com.veltadex.mobile.ui.article

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import app.model.Article
import app.util.misc.RelativeTimeFormatter
import com.veltadex.mobile.R

fun bindArticleText(view: TextView, article: Article) {
    val metaText = article.getMetaText(view.context.resources)
    view.setText(metaText, TextView.BufferType.SPANNABLE)
    // Needed so that clickable spans in the meta text respond to taps.
    view.movementMethod = LinkMovementMethod.getInstance()
}

/** The article's relative time with the update suffix; the view is gone while there is no article. */
fun bindRelativeDateWithSuffixOrHide(view: TextView, article: Article?) {
    if (article == null) {
        view.visibility = View.GONE
        return
    }
    // Visibility is set back explicitly because an earlier call with a null article may have
    // hidden this view.
    view.visibility = View.VISIBLE
    view.text = view.resources.getString(
        R.string.article_detail_relative_date,
        RelativeTimeFormatter.formatRelativeTime(view.resources, article.isoTime)
    )
}
