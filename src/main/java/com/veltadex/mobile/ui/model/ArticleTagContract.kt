/*
 * Single callback that is invoked with the tag the user tapped.
 */
package com.veltadex.mobile.ui.model

import app.model.ArticleTag

interface ArticleTagContract {
    fun onTagClick(tag: ArticleTag)
}
