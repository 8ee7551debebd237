package app.ui.video

import l4.k1_2

/**
 * Lets a finished playback tear down the inline player the same way an explicit dismiss does.
 */
class PlayerEventListener(
        private val holder: VideoItemHolder
) : k1_2.b_2 {

    override fun D(playWhenReady: Boolean, playbackState: Int) {
        super.D(playWhenReady, playbackState)
        // 4 is the ended playback state
        if (playbackState == 4) {
            holder.onDismiss()
        }
    }
}
