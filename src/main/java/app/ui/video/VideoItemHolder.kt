/*
 * View holder for a compact timeline video article that plays inline when given a player. onResult
 * attaches the player, a listener and a half-second timer that rewrites the duration label as
 * remaining time. onDismiss, also called by PlayerEventListener at playback end, detaches all
 * three and restores the length text saved by bind. bind must run before a dismiss, or the label
 * is reset to an empty string.
 */
package app.ui.video

import android.view.View
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.isWifiConnected
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.ui.helper.ActionListener
import com.veltadex.mobile.ui.timeline.VideoTimelineAdapter.TimelineContract
import com.veltadex.mobile.ui.timeline.TimelineAdapter2.ArticleViewItem
import com.veltadex.mobile.databinding.ItemTimelineArticleVideoCompactedBinding as VideoBinding
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.Logger

class VideoItemHolder(
        override val binding: VideoBinding,
        contract: TimelineContract
) : BaseViewHolder(binding), ActionListener {

    private var disposable: Disposable? = null
    /**
     * A single lazy instance, so the object added to a player is the same one later removed.
     */
    private val listener by lazy {
        PlayerEventListener(this)
    }
    private val timeFormat = DecimalFormat("00")
    private var text = ""

    init {
        // data binding variable id of the contract
        binding.setVariable(16, contract)
    }

    fun bind(item: ArticleViewItem) {
        // data binding variable ids of the article and the divider flag
        binding.setVariable(5, item.article)
        // The flag is false only for view type 1 in the first five positions.
        binding.setVariable(54, itemViewType != 1 || bindingAdapterPosition >= 5)
        val divider = binding.divider
        // The first row hides its divider.
        divider.setVisible(bindingAdapterPosition != 0)
        text = item.article.getLengthText(itemView.context)
    }

    override fun onDismiss() {
        binding.player.visibility = View.GONE
        disposable?.dispose()
        // The listener is removed before the player reference is cleared, while the player is
        // still reachable.
        binding.player.player?.removeListener(listener)
        binding.duration.text = text
        binding.player.player?.playWhenReady = false
        binding.player.player = null
    }

    override fun onResult(player: ExoPlayer) {
        // Off Wi-Fi nothing is attached, so the row stays in its static state.
        if (!itemView.context.isWifiConnected()) return
        binding.player.player = player
        binding.player.visibility = View.VISIBLE
        binding.player.player?.addListener(listener)
        // Any earlier timer is disposed first so repeated results never leave two timers writing
        // the label.
        disposable?.dispose()
        disposable = Flowable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { updateProcess(it) },
                        { logError(it) }
                )
    }

    private fun updateProcess(tick: Long) {
        // Paused playback leaves the label as is; with no player attached the check passes and the
        // label shows 0:00.
        if (binding.player.player?.isPlaying == false) return
        val duration = binding.player.player?.duration ?: 0L
        val current = binding.player.player?.currentPosition ?: 0L
        // Remaining whole seconds, e.g. duration 125400 ms at position 10000 ms gives 115, shown
        // as 1:55.
        val remain = (duration - current) / 1000
        val builder = StringBuilder()
        val minute = (remain / 60).toInt()
        val second = (remain - 60 * minute).toInt()
        builder.append(minute)
                .append(":")
                .append(timeFormat.format(second))
        binding.duration.text = builder
    }

    private fun logError(e: Throwable) {
        Logger.e(e, e.message ?: "")
    }
}
