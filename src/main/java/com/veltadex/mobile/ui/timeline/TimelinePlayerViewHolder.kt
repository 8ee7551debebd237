/*
 * Plays video inline on an article card and counts down the time left. onResult attaches an
 * ExoPlayer to the card's player view, registers a listener and starts a half-second timer that
 * writes the remaining time into the title text. onDismiss reverses those steps and puts back the
 * length text cached in bind. The end-of-playback listener calls onDismiss. The timer disposable
 * and the single lazy listener are shared state between the two calls.
 */
package com.veltadex.mobile.ui.timeline

import android.view.View
import app.binding.SwipeItemBinding
import app.binding.VideoCardBinding
import app.model.Article
import app.model.ArticleListener2
import com.veltadex.mobile.ui.base.isWifiConnected
import com.veltadex.mobile.ui.helper.ActionListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import app.util.Logger

class TimelinePlayerViewHolder(
    binding: SwipeItemBinding,
    private val articleBinding: VideoCardBinding,
    contract: ArticleListener2,
    showBottomSpace: Boolean = false,
    showBoundary: Boolean = true
) : ArticleCollectHolder(binding, articleBinding, contract, showBottomSpace, showBoundary), ActionListener {

    private var timerSubscription: Disposable? = null
    /**
     * Lazy single instance, so removeListener in onDismiss gets the same object that onResult
     * added; a fresh instance would not match and would stay registered.
     */
    private val playerListener by lazy { PlayerListener() }
 
    inner class PlayerListener : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // 4 is the ended playback state
            if (playbackState == 4) {
                onDismiss()
            }
        }
    }

    private val timeFormat = DecimalFormat("00")
    /**
     * Length text saved at bind time; the countdown overwrites nameText, and onDismiss writes this
     * value back.
     */
    private var cachedTitle: String = ""

    override fun bind(article: Article) {
        super.bind(article)
        cachedTitle = article.getLengthText(itemView.context)
    }

    override fun onDismiss() {
        articleBinding.playerView.visibility = View.GONE
        timerSubscription?.dispose()
        // Removing the listener has to happen before the player is set to null below, because
        // after that the player can no longer be reached through the view.
        articleBinding.playerView.player?.removeListener(playerListener)
        articleBinding.nameText.text = cachedTitle
        articleBinding.playerView.player?.playWhenReady = false
        articleBinding.playerView.player = null
    }

    override fun onResult(player: ExoPlayer) {
        // When not on Wi-Fi nothing is attached, and the card keeps its static length text.
        if (!itemView.context.isWifiConnected()) return
        articleBinding.playerView.player = player
        articleBinding.playerView.visibility = View.VISIBLE
        articleBinding.playerView.player?.addListener(playerListener)
        // Any earlier timer is disposed first, so only one subscription writes to nameText at a
        // time.
        timerSubscription?.dispose()
        // Ticks come from the computation scheduler but are observed on the main thread, because
        // the handler reads the player and sets view text.
        timerSubscription = Flowable.interval(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Ticks are skipped while isPlaying is false, which leaves the last value on
                // screen.
                if (articleBinding.playerView.player?.isPlaying == false) return@subscribe
                // Example: duration 125,000 ms and position 20,500 ms give 104,500 / 1000 = 104 s,
                // since integer division drops the fraction. That is 1 minute and 44 seconds,
                // shown as "1:44". timeFormat pads a seconds value of 5 to "05".
                val timeLeft = ((articleBinding.playerView.player?.duration ?: 0L) -
                        (articleBinding.playerView.player?.currentPosition ?: 0L)) / 1000L
                val minutes = (timeLeft / 60).toInt()
                val seconds = (timeLeft - minutes * 60).toInt()
                articleBinding.nameText.text = "${minutes}:${timeFormat.format(seconds)}"

            }, { error ->
                Logger.e(error, error.message ?: "")
            })

    }


}
