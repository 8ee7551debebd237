/*
 * Callbacks the card holders use to share an article and to report a requested like change.
 */
package com.veltadex.mobile.ui.news

import app.model.Article
import app.model.ArticleListener2
import social.share.ShareContent

interface ShortNewsContract : ArticleListener2 {

    fun shareContent(shareData: ShareContent, article: Article)

    fun onArticleLikeStateChanged(article: Article, liked: Boolean)
}
