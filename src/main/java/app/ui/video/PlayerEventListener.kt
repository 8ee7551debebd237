/*
 * Listens to an ExoPlayer and asks the owning video holder to tear playback down once the player
 * reports playback has ended.
 */
package app.ui.video

import com.google.android.exoplayer2.Player

class PlayerEventListener(
        private val holder: VideoItemHolder
) : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // 4 is the ended playback state
        if (playbackState == 4) {
            holder.onDismiss()
        }
    }
}
