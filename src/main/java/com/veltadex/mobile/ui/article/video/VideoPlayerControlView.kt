package com.veltadex.mobile.ui.article.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.veltadex.mobile.R

/**
 * Play/pause control whose Lottie animation runs forward to progress 1 when playback starts and in
 * reverse back to 0 when it pauses.
 */
class VideoPlayerControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerControlView(context, attrs, defStyleAttr) {

    private val controllerView: LottieAnimationView = findViewById(R.id.controller)
    private val fullscreenButton: ImageView = findViewById(R.id.fullscreen)
    private val controlDispatcher = DefaultControlDispatcher()
    private var playbackPreparer: PlaybackPreparer? = null
    private val playerListener: Player.EventListener = object : Player.EventListener {
        // Snaps the icon to the end state that matches isPlaying: 0 when not playing, 1 when
        // playing. The icon is left as it is while it is animating.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            if (isPlaying.not()) {
                if (controllerView.isAnimating.not()) {
                    controllerView.setProgress(0f)
                }
            } else if (controllerView.isAnimating.not()) {
                controllerView.setProgress(1f)
            }
        }
    }
    var fullscreenListener: FullscreenListener? = null

    init {
        controllerView.setOnClickListener { view ->
            if (isPlaying.not()) {
                // 1: idle, 4: ended
                if (player!!.playbackState == 1) {
                    // When the state is 1 and a preparer is set, only preparePlayback runs and the icon is not
                    // animated. Without a preparer it falls through to dispatchSetPlayWhenReady(player, true).
                    if (playbackPreparer != null) {
                        playbackPreparer!!.preparePlayback()
                        return@setOnClickListener
                    }
                } else if (player!!.playbackState == 4) {
                    // restart the current window from its default position
                    controlDispatcher.dispatchSeekTo(player!!, player!!.currentWindowIndex, -9223372036854775807L)
                }
                controlDispatcher.dispatchSetPlayWhenReady(player!!, true)
                controllerView.setProgress(0f)
                controllerView.setSpeed(1f)
                controllerView.playAnimation()
            } else {
                controlDispatcher.dispatchSetPlayWhenReady(player!!, false)
                controllerView.setProgress(1f)
                // A negative speed plays the Lottie animation backwards, from progress 1 toward 0.
                controllerView.setSpeed(-1f)
                controllerView.playAnimation()
            }
        }
        fullscreenButton.setOnClickListener {
            fullscreenListener?.onClick()
        }
    }

    override fun setPlaybackPreparer(playbackPreparer: PlaybackPreparer?) {
        super.setPlaybackPreparer(playbackPreparer)
        this.playbackPreparer = playbackPreparer
    }

    override fun setPlayer(player: Player?) {
        this.player?.removeListener(playerListener)
        super.setPlayer(player)
        player?.removeListener(playerListener)
        player?.addListener(playerListener)
        // Aligns the icon with a player that already reports isPlaying as true when it is attached.
        if (player?.isPlaying == true) {
            controllerView.setProgress(1f)
        }
    }

    /**
     * False when there is no player or when the playback state is 1 or 4; otherwise playWhenReady.
     */
    private val isPlaying: Boolean
        get() = player?.let { player ->
            if (player.playbackState == 4) {
                false
            } else {
                if (player.playbackState == 1) {
                    false
                } else {
                    player.playWhenReady
                }
            }
        } ?: false
}
