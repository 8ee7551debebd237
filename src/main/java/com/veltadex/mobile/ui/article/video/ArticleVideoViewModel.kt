package com.veltadex.mobile.ui.article.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.model.Article
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.veltadex.mobile.ui.helper.OrientationLiveData

/**
 * Activity-scoped holder of the one ExoPlayer the timeline, the article detail, the fullscreen
 * player and the audio dialog share. The playlist keeps the articles in the player's window order,
 * so the current window index names the article now playing.
 */
class ArticleVideoViewModel(application: Application) : AndroidViewModel(application) {

    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(application).build()

    val orientationLiveData = OrientationLiveData(application)

    private val playlist = mutableListOf<Article>()

    private fun mediaItemOf(article: Article): MediaItem {
        val url = article.videoList.firstOrNull()?.url ?: ""
        return MediaItem.Builder()
            .setUri(url)
            .setMediaId(article.id.toString())
            .build()
    }

    fun currentArticle(): Article? = playlist.getOrNull(player.currentWindowIndex)

    /**
     * Title of the article that plays after the current one, or null when none is queued.
     */
    fun nextTitle(): String? = playlist.getOrNull(player.currentWindowIndex + 1)?.title

    fun articleBefore(article: Article): Article? {
        val index = playlist.indexOfFirst { it.id == article.id }
        return if (index > 0) playlist[index - 1] else null
    }

    fun addToPlaylist(article: Article) {
        playlist.add(article)
        player.addMediaItem(mediaItemOf(article))
    }

    /**
     * Makes the article the only item of the playlist. When it is already the current one, the
     * player keeps its position, so coming back from fullscreen does not restart the video.
     */
    fun prepareVideo(article: Article, playWhenReady: Boolean) {
        if (currentArticle()?.id != article.id) {
            playlist.clear()
            playlist.add(article)
            player.setMediaItem(mediaItemOf(article))
            player.prepare()
        }
        player.playWhenReady = playWhenReady
    }

    fun requestMuteState(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}
