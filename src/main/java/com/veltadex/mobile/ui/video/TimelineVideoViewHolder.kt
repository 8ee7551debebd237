/*
 * Shows a compacted timeline video article and, on Wi-Fi auto-play, attaches a shared ExoPlayer
 * and turns the length label into a countdown of remaining time. onAutoPlay attaches the player,
 * its listener and a half-second ticker. onStop undoes all of that, and it also runs when playback
 * ends on its own.
 */
package com.veltadex.mobile.ui.video

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.veltadex.mobile.BR
import com.veltadex.mobile.databinding.ItemTimelineArticleVideoCompactedBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.isWifiConnected
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.timeline.TimelineAdapter
import com.veltadex.mobile.ui.timeline.TimelineVideoAdapter
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class TimelineVideoViewHolder(
    override val binding: ItemTimelineArticleVideoCompactedBinding,
    contract: TimelineVideoAdapter.Contract
) : BindingHolder(binding) {

    init {
        binding.setVariable(BR.contract, contract)
    }

    private var durationObserver: Disposable? = null
    /**
     * Lazy, so the same listener instance is added in onAutoPlay and removed in onStop; reaching
     * the ended state detaches the player through onStop.
     */
    private val playerListener by lazy {
        object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    onStop()
                }
            }
        }
    }
    /**
     * Pads seconds to two digits, so 5 seconds prints as 05.
     */
    private val SECOND_FORMATTER = DecimalFormat("00")
    /**
     * Saved on bind and written back to the duration label by onStop once the countdown is over.
     */
    private var currentLengthString = ""

    fun bind(item: TimelineAdapter.ArticleViewItem) {
        binding.setVariable(BR.article, item.article)

        binding.lastArticle =
            (itemViewType != 1) || (bindingAdapterPosition >= 5)
        binding.divider.visibleIf(bindingAdapterPosition != 0)

        currentLengthString =
            item.article.getArticleDisplayLength(itemView.context)
    }

    fun onAutoPlay(player: ExoPlayer) {
        // Without Wi-Fi the player is not attached, and the label keeps the article length.
        if (!itemView.context.isWifiConnected()) return

        binding.player.player = player
        binding.player.visibility = View.VISIBLE
        binding.player.player?.addListener(playerListener)

        // Disposes any earlier ticker so repeated auto-play calls never run two countdowns on this
        // label.
        durationObserver?.dispose()
        durationObserver = Flowable.interval(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Ticks while the attached player is not playing leave the label as it is.
                if (binding.player.player?.isPlaying == false) return@subscribe

                // Example: a duration of 125000 ms and a position of 3000 ms give 122 seconds,
                // which prints below as 2:02.
                val remainingInSeconds =
                    ((binding.player.player?.duration ?: 0) - (binding.player.player?.currentPosition
                        ?: 0)) / 1000

                binding.duration.text =
                    StringBuilder().apply {
                        val minute = (remainingInSeconds / 60).toInt()
                        val second = (remainingInSeconds - minute * 60).toInt()
                        append(minute)
                        append(":")
                        append(SECOND_FORMATTER.format(second))
                    }
            }, {
                Logger.e(it, it.message ?: "")
            })
    }

    /**
     * Order matters: the listener is removed and playback paused while the player is still
     * attached, because after the last line these null-safe calls would reach nothing.
     */
    fun onStop() {
        binding.player.visibility = View.GONE
        durationObserver?.dispose()
        binding.player.player?.removeListener(playerListener)
        binding.duration.text = currentLengthString
        binding.player.player?.playWhenReady = false
        binding.player.player = null
    }
}
