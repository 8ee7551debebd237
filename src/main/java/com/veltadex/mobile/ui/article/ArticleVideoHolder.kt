/*
 * Plays inline "video" HTML nodes, each holder owning its own ExoPlayer attached to the player
 * view. bindItem loads the node's src both as the thumbnail and as a media item whose id is that
 * src, and prepares it without starting. resumeVideo starts playback. When playback starts, the
 * src is reported to the listener, the thumbnail is hidden, and a traffic warning appears off
 * Wi-Fi. onVideoFocused and onHolderDetached stop playback when another video takes focus or the
 * holder leaves.
 */
package com.veltadex.mobile.ui.article

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.binding.PlayerBinding
import app.model2.HtmlNode
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.isWifiConnected
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.helper.GlideApp
import app.util.Logger

class ArticleVideoHolder(
    binding: PlayerBinding,
    private val listener: VideoUrlListener
) : BaseArticleViewHolder<PlayerBinding>(binding) {

    interface VideoUrlListener {
        fun onVideoUrl(url: String?)
    }

    /**
     * Built from the application context, so the player does not hold the activity's context.
     */
    private val player: SimpleExoPlayer =
        SimpleExoPlayer.Builder(itemView.context.applicationContext).build()
    /**
     * Null when the player view has no overlay frame or the overlay has no thumbnail view.
     */
    private val thumbnail: ImageView?

    init {
        binding.playerView.apply {
            thumbnail = overlayFrameLayout?.findViewById(R.id.thumbnail)
            setPlayer(player)
        }
        // prepare only loads the media; playback begins when resumeVideo sets playWhenReady.
        player.playWhenReady = false
        player.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    // The media id is the src set in bindItem, so the listener receives the URL
                    // that onVideoFocused later compares.
                    listener.onVideoUrl(player.currentMediaItem?.mediaId)
                    thumbnail?.visibility = View.GONE

                    itemView.context.apply {
                        if (!isWifiConnected()) {
                            showToast(R.string.video_traffic_warning_toast, Toast.LENGTH_SHORT)
                        }
                    }
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                itemView.context.apply {
                    showToast(R.string.error_network_unavailable, Toast.LENGTH_SHORT)
                }
            }
        })
        // Hides the player's fullscreen control if the layout has one.
        binding.playerView.findViewById<View?>(R.id.fullscreen)?.visibility = View.GONE
    }

    override fun bindItem(item: HtmlNode) {
        // When attrs is null nothing is bound, and the player keeps whatever item it had.
        item.attrs?.run {

            if (binding.playerView.overlayFrameLayout != null && thumbnail != null) {
                GlideApp
                    .with(itemView)
                    .load(src)
                    .dontAnimate()
                    .into(thumbnail)

                // A rebind while playing keeps the thumbnail hidden over the running video.
                if (player.isPlaying) {
                    thumbnail.visibility = View.GONE
                } else {
                    thumbnail.visibility = View.VISIBLE
                }
            }

            player.setMediaItem(
                MediaItem.Builder()
                    .setUri(src)
                    .setMediaId(src)
                    .build()
            )
            player.prepare()
        }
    }

    fun onHolderDetached() {
        Logger.info("on holder detached")

        stopVideo()
        binding.playerView.overlayFrameLayout?.visibility = View.VISIBLE
    }

    fun onVideoFocused(url: String?) {
        Logger.info("on video focused $url")

        // A null URL leaves playback untouched. Only a playing player with a different media id is
        // stopped, so a paused player or the same video keeps its state.
        if (url == null) return

        if (player.isPlaying) {
            if (player.currentMediaItem?.mediaId != url) {
                player.stop()
            }
        }
    }

    override fun supportsType(type: String): Boolean {
        return "video" == type
    }

    /**
     * After stop the player is idle, so resumeVideo alone does not restart it until bindItem
     * prepares again.
     */
    fun stopVideo() {
        player.stop()
    }

    fun resumeVideo() {
        player.playWhenReady = true
    }
}
