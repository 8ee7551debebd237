/*
 * Shows full-screen playback controls for the player held by the activity-scoped
 * ArticleVideoViewModel. onCreateView inflates the binding and wires play/pause, 15-second seeks,
 * a scrub bar and a downward fling that navigates up. A player listener, added in onCreateView and
 * removed in onDestroyView, swaps the play/pause icon. A coroutine started in onStart and
 * cancelled in onStop refreshes the time texts and bar every 200 ms. Scrubbing sets a flag that
 * skips those refreshes while the bar is dragged.
 */
package com.veltadex.mobile.ui.media

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.PlayerControlsBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.util.Util
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.video.ArticleVideoViewModel
import com.veltadex.mobile.ui.helper.GlideApp
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.abs

class AudioPlayerDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so the player listener and progress loop must only touch it while
     * a view exists.
     */
    private lateinit var binding: PlayerControlsBinding

    /**
     * Activity scope lets the player outlive this dialog and be shared with other fragments of the
     * activity.
     */
    private val videoViewModel by activityViewModels<ArticleVideoViewModel>()

    /**
     * Lazy, so the detector is built on the first touch, when the fragment already has a context.
     */
    private val gestureHelper by lazy {
        GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent?) {}
            override fun onDown(e: MotionEvent?): Boolean = false
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent?,
                distanceX: Float,
                distanceY: Float
            ): Boolean = false

            override fun onLongPress(e: MotionEvent?) {}
            override fun onSingleTapUp(e: MotionEvent?): Boolean = true
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                println("e1 = [${e1}], e2 = [${e2}], velocityX = [${velocityX}], velocityY = [${velocityY}]")
                var result = false
                // A fling counts only when it moves downward and is more vertical than horizontal:
                // velocityY 1200 with velocityX -500 navigates up, while velocityY 300 with
                // velocityX 800 is ignored.
                if (velocityY > 0 && velocityY > abs(velocityX)) {
                    NavHostFragment.findNavController(this@AudioPlayerDialog).navigateUp()
                    result = true
                }
                return result
            }
        })
    }

    /**
     * Called from onStart, when the dialog's window exists, so the dialog fills the screen with no
     * background.
     */
    private fun onWindowAcquired(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * One builder and formatter are reused by every time-string call; all callers run on the main
     * thread.
     */
    private val formatBuilder = StringBuilder()
    private val formatter = Formatter(formatBuilder, Locale.getDefault())

    /**
     * True between onScrubStart and onScrubStop.
     */
    private var isScrubMoving = false

    private var progressListener: Job? = null

    private fun updateProgress() {
        // Skipping while scrubbing keeps the dragged position from being overwritten by the
        // player's position.
        if (isScrubMoving) return
        val duration = videoViewModel.player.duration
        // Capped at the duration so the bar never shows a position past its end.
        val position = videoViewModel.player.currentPosition.coerceAtMost(duration)
        binding.currentTimeText.text =
            Util.getStringForTime(formatBuilder, formatter, duration)
        binding.durationText.text =
            Util.getStringForTime(formatBuilder, formatter, position)
        binding.progressBar.setDuration(duration)
        binding.progressBar.setPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before content is added, so this happens right after
        // creation.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.dialog_audio_player, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = NavHostFragment.findNavController(this@AudioPlayerDialog)
        // Returning true claims every touch, so the detector receives the full down, move and up
        // sequence needed to detect a fling.
        binding.root.setOnTouchListener { _, event ->
            gestureHelper.onTouchEvent(event)
            true
        }
        // Removing first keeps a recreated view from registering the same listener twice.
        videoViewModel.player.removeListener(playerListener)
        videoViewModel.player.addListener(playerListener)
        // If there is no current article, the images and title keep their layout values.
        videoViewModel.currentArticle()?.let { article ->
            GlideApp.with(this)
                .load(article.shareTitle)
                .into(binding.nextButton)
            GlideApp.with(this)
                .load(article.shareTitle)
                .withRadius(binding.root.context, 4F)
                .into(binding.shuffleButton)
            binding.titleText.text = article.title
        }
        binding.playButton.setOnClickListener {
            when {
                videoViewModel.player.isPlaying -> videoViewModel.player.pause()
                else -> {
                    // 4: playback has ended, restart from the beginning
                    if (videoViewModel.player.playbackState == 4)
                        videoViewModel.player.seekTo(0)
                    videoViewModel.player.play()
                }
            }
        }
        // seek back 15 seconds
        binding.muteButton.setOnClickListener {
            // Clamped at zero: a position of 9000 ms gives -6000, which becomes 0.
            videoViewModel.player
                .seekTo((videoViewModel.player.currentPosition - 15 * 1000).coerceAtLeast(0))
        }
        // seek forward 15 seconds
        binding.fullscreenButton.setOnClickListener {
            // An unknown duration (C.TIME_UNSET) means no upper cap; with a duration of 60000 ms,
            // a position of 50000 ms seeks to 60000, not 65000.
            videoViewModel.player.seekTo(
                (videoViewModel.player.currentPosition + 15 * 1000).coerceAtMost(
                    videoViewModel.player.duration.takeIf { it != C.TIME_UNSET } ?: Long.MAX_VALUE
                )
            )
        }
        binding.progressBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // The flag is cleared first so refreshes resume even if the scrub was canceled,
                // which leaves playback where it was.
                isScrubMoving = false
                if (!canceled) videoViewModel.player.seekTo(position)
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // While refreshes are skipped, this keeps the text following the drag.
                binding.durationText.text =
                    Util.getStringForTime(formatBuilder, formatter, position)
            }

            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                isScrubMoving = true
            }
        })
        // Sets the starting icon, because the listener only reports later changes.
        when {
            videoViewModel.player.isPlaying -> binding.playButton.setImageResource(R.drawable.ic_audio_player_pause)
            else -> binding.playButton.setImageResource(R.drawable.ic_audio_player_play)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player outlives this view, so the listener must go before it touches a stale
        // binding.
        videoViewModel.player.removeListener(playerListener)
    }

    override fun onStart() {
        super.onStart()
        // Cancelling any earlier job prevents two refresh loops from running at once.
        progressListener?.cancel()
        // The loop runs only while the view lifecycle is resumed and stops when onStop cancels the
        // job.
        progressListener = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            while (isActive) {
                updateProgress()
                delay(200)
            }
        }
        dialog?.window?.let { window -> onWindowAcquired(window) }
    }

    override fun onStop() {
        super.onStop()
        progressListener?.cancel()
    }

    /**
     * Created with the fragment, so it already exists when onCreateView registers it.
     */
    private val playerListener = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            when {
                isPlaying -> binding.playButton.setImageResource(R.drawable.ic_audio_player_pause)
                else -> binding.playButton.setImageResource(R.drawable.ic_audio_player_play)
            }
        }
    }
}
