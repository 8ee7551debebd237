/*
 * Comment callbacks for adapter holders, plus navigation to the host's detail screen.
 */
package com.veltadex.mobile.ui.article.comment

import app.model.CommentActions
import app.model.ScrollIndexable

interface CommentContract : CommentActions, ScrollIndexable {
    fun toHostDetail(host: Any?)
}
