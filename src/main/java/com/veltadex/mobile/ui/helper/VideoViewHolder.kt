package com.veltadex.mobile.ui.helper

import com.google.android.exoplayer2.ExoPlayer

/**
 * A list holder that can show the shared video player: [VideoAutoPlayListener] attaches the player
 * to the first visible one and releases the others.
 */
interface VideoViewHolder {

    fun attachPlayer(player: ExoPlayer)

    fun release()
}
