/*
 * Callback for article clicks, where reacting to collect-state changes is optional because the
 * default does nothing.
 */
package com.veltadex.mobile.ui.model

interface ArticleContract {

    fun onArticleClicked(article: Article)

    fun onArticleCollectStateChanged(article: Article, newState: Boolean) {}

}
