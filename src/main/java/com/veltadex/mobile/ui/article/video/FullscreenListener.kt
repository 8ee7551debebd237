/*
 * Callback that the video controls invoke when their fullscreen button is tapped.
 */
package com.veltadex.mobile.ui.article.video

interface FullscreenListener {
    fun onClick()
}
