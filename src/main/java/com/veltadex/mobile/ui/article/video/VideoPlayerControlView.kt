package com.veltadex.mobile.ui.article.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.c_2
import com.veltadex.mobile.R
import l4.i_2
import l4.j1_2
import l4.k1_2

/**
 * Play/pause control whose Lottie animation runs forward to progress 1 when playback starts and in
 * reverse back to 0 when it pauses.
 */
class VideoPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : c_2(context, attrs, defStyleAttr) {

    private val controllerView: LottieAnimationView = findViewById(R.id.controller)
    private val fullscreenButton: ImageView = findViewById(R.id.fullscreen)
    private val controlDispatcher = i_2()
    private var playbackPreparer: j1_2? = null
    private val playerListener: k1_2.b_2 = object : k1_2.b_2 {
        // Snaps the icon to the end state that matches isPlaying: 0 when not playing, 1 when
        // playing. The icon is left as it is while o() returns true.
        override fun D(playWhenReady: Boolean, playbackState: Int) {
            super.D(playWhenReady, playbackState)
            if (isPlaying.not()) {
                if (controllerView.o().not()) {
                    controllerView.setProgress(0f)
                }
            } else if (controllerView.o().not()) {
                controllerView.setProgress(1f)
            }
        }
    }
    var fullscreenListener: FullscreenListener? = null

    init {
        controllerView.setOnClickListener { view ->
            if (isPlaying.not()) {
                // 1: idle, 4: ended
                if (player!!.O() == 1) {
                    // When O() is 1 and a preparer is set, only a() runs and the icon is not
                    // animated. Without a preparer it falls through to g(player, true).
                    if (playbackPreparer != null) {
                        playbackPreparer!!.a()
                        return@setOnClickListener
                    }
                } else if (player!!.O() == 4) {
                    // restart the current window from its default position
                    controlDispatcher.e(player!!, player!!.G(), -9223372036854775807L)
                }
                controlDispatcher.g(player!!, true)
                controllerView.setProgress(0f)
                controllerView.setSpeed(1f)
                controllerView.q()
            } else {
                controlDispatcher.g(player!!, false)
                controllerView.setProgress(1f)
                // A negative speed plays the Lottie animation backwards, from progress 1 toward 0.
                controllerView.setSpeed(-1f)
                controllerView.q()
            }
        }
        fullscreenButton.setOnClickListener {
            fullscreenListener?.onClick()
        }
    }

    override fun setPlaybackPreparer(playbackPreparer: j1_2?) {
        super.setPlaybackPreparer(playbackPreparer)
        this.playbackPreparer = playbackPreparer
    }

    override fun setPlayer(player: k1_2?) {
        super.setPlayer(player)
        player?.y(playerListener)
        player?.v(playerListener)
        // Aligns the icon with a player that already reports P() as true when it is attached.
        if (player?.P() == true) {
            controllerView.setProgress(1f)
        }
    }

    /**
     * False when there is no player or when O() is 1 or 4; otherwise the value of l().
     */
    private val isPlaying: Boolean
        get() = player?.let { player ->
            if (player.O() == 4) {
                false
            } else {
                if (player.O() == 1) {
                    false
                } else {
                    player.l()
                }
            }
        } ?: false
}
