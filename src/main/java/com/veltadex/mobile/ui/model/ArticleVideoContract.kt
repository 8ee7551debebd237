/*
 * Callbacks to start playing an article's video and to toggle fullscreen.
 */
package com.veltadex.mobile.ui.model

interface ArticleVideoContract {
    fun playArticleVideo(article: Article)
    fun changeFullscreenState()
}
