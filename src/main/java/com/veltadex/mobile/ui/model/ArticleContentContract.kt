/*
 * Declares callbacks for a clicked image URL and for an Article that has been read.
 */
package com.veltadex.mobile.ui.model

interface ArticleContentContract {
    fun onImageClicked(imageUrl: String)

    fun onArticleRead(article: Article)
}
