/*
 * Updates the video progress bar in whole seconds every 200 ms while the scope is active.
 */
package com.veltadex.mobile.ui.article

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.playbackProgressCoroutine(playing: Boolean, fragment: ArticleDetailFragment) {
    // Because playing is fixed for the call, the loop ends only when the scope is cancelled, and
    // never starts when playing is false.
    while (isActive && playing) {
        fragment.binding.videoControls.progressBar.max = (fragment.videoViewModel.player.duration / 1000).toInt()
        fragment.binding.videoControls.progressBar.progress = (fragment.videoViewModel.player.currentPosition / 1000).toInt()
        delay(200)
    }
}
