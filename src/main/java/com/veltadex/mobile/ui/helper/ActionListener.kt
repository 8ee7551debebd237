package com.veltadex.mobile.ui.helper

import com.google.android.exoplayer2.ExoPlayer

/**
 * Receives either a dismissal or the player that is ready.
 */
interface ActionListener {

    fun onDismiss()

    fun onResult(result: ExoPlayer)
}
