/*
 * Shows a full-screen splash advertisement taken from the activity-scoped AdViewModel, and leaves
 * for the main screen when the ad finishes, is skipped, or is returned to after a click.
 * setupBinding hides the system bars and picks one of three layouts from the container's aspect
 * ratio. init then observes the active ad, and renderAd shows either an image through Glide or a
 * muted, cached video through ExoPlayer. Both paths start runTimer, which drives the skip
 * countdown, and skipAd picks a navigation step from the current back-stack destination. The
 * player is created lazily, stopped in onDestroyView and released in onDestroy, each only if
 * playerCreated is set.
 */
package com.veltadex.mobile.ui.ad

import android.os.Build
import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.data.AdRepository
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.subscribeFlowable
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.databinding.FragmentAdvertisementBinding
import app.model.Advertisement
import app.model2.ErrorResponse
import app.push.DeepLinkNavigator
import com.veltadex.mobile.core.analytics.Analytics
import app.util.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

class AdvertisementFragment : BaseFragment() {

    private lateinit var binding: FragmentAdvertisementBinding

    /**
     * Holds the system UI visibility flags seen before going full screen, so restoreStates can put
     * them back; it stays -1 until requireFullScreen runs.
     */
    private var uiFlag: Int = -1
    /**
     * The running countdown subscription. runTimer checks it before starting another, and the
     * ended-video path disposes it.
     */
    private var timer: Disposable? = null
    /**
     * Set when the ad is clicked; onResume uses it to leave the ad once the user comes back from
     * the opened target.
     */
    private var navigated = false

    private val viewModel: AdViewModel by activityViewModels()

    /**
     * Set inside the lazy initializer, so teardown can tell whether a player exists without
     * creating one just to stop or release it.
     */
    private var playerCreated = false
    private val player: ExoPlayer by lazy { playerCreated = true; SimpleExoPlayer.Builder(requireContext()).build() }
    /**
     * Reads video through AdRepository's cache, backed by a default source that sends the app's
     * user agent.
     */
    private val dataSourceFactory by lazy {
        CacheDataSourceFactory(
            AdRepository.getVideoCache(),
            DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), requireContext().packageName))
        )
    }

    private val videoListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // 3 is the ready state, 4 the ended state
            when {
                playWhenReady && playbackState == 3 -> runTimer(true)
            }
            when (playbackState) {
                4 -> {
                    // The countdown is disposed before navigating, so it stops writing to the skip
                    // label.
                    timer?.dispose()
                    skipAd()
                }
            }
        }
    }

    /**
     * Removes the fixed ratio and pins the ad container to the parent's bottom, hiding both logo
     * areas; setupBinding picks it for the least tall screens.
     */
    private fun applyFillUi() {
        Logger.info("Ad mode: Fill")
        binding.roundedLogo.visibility = View.GONE
        binding.textLogoContainer.visibility = View.GONE

        binding.adContainer.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = null
            params.bottomToBottom = ConstraintSet.PARENT_ID
            it.layoutParams = params
        }
    }

    /**
     * Keeps the container at a 9:16 ratio with no bottom constraint, and shows the text logo
     * container instead of the rounded logo.
     */
    private fun applyMediatorUi() {
        Logger.info("Ad mode: Mediator")
        binding.textLogoContainer.visibility = View.VISIBLE
        binding.roundedLogo.visibility = View.GONE

        binding.adContainer.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "9:16"
            params.bottomToBottom = ConstraintSet.UNSET
            it.layoutParams = params
        }
    }

    /**
     * Same 9:16 container as the mediator layout but with the rounded logo; setupBinding uses it
     * for the tallest screens.
     */
    private fun applySloganUi() {
        Logger.info("Ad mode: Slogan")
        binding.roundedLogo.visibility = View.VISIBLE
        binding.textLogoContainer.visibility = View.GONE

        binding.adContainer.let {
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "9:16"
            params.bottomToBottom = ConstraintSet.UNSET
            it.layoutParams = params
        }
    }

    private fun renderAd(ad: Advertisement) {
        val now = OffsetDateTime.now();
        // A time exactly equal to either bound still shows the ad, because isAfter and isBefore
        // are both false on equality.
        if (now.isAfter(ad.offline) || now.isBefore(ad.online)) {
            Logger.warn("The given ad isn't online now.")
            return
        }
        binding.thirdPartyLabel.setVisible(ad.isThirdParty)
        binding.hintGroup.visibility = View.GONE

        // Show info is stored only when isReady reports the content ready; for a video the same
        // check decides between playing it and showing its thumbnail.
        if (ad.isReady(requireContext())) {
            saveAdShowInfo(ad)
        }
        when {
            ad.contentType == "image" -> {
                binding.video.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
                GlideApp.with(this).load(ad.contentUrl).into(binding.image)
                runTimer(false)
            }
            ad.contentType == "video" -> {
                when {
                    ad.isReady(requireContext()) -> {
                        binding.video.visibility = View.VISIBLE
                        binding.image.visibility = View.GONE

                        val mediaItem = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(ad.contentUrl))
                        // The video starts as soon as it is ready and plays muted. The listener is
                        // removed before being added, so rendering a second ad does not register
                        // it twice.
                        player.setPlayWhenReady(true)
                        player.prepare(mediaItem)
                        player.audioComponent?.volume = 0f
                        binding.video.player = player
                        player.removeListener(videoListener)
                        player.addListener(videoListener)
                    }
                    else -> {
                        binding.video.visibility = View.GONE
                        binding.image.visibility = View.VISIBLE
                        GlideApp.with(this).load(ad.thumbnailImage).into(binding.image)
                        runTimer(false)
                    }
                }
            }
            else -> {
                Logger.warn("unknown ad resource type: ${ad.contentType}")
            }
        }
        // A click opens the ad's deep link, logs the event and sets navigated so that onResume
        // leaves the ad on return.
        binding.adContainer.setOnClickListener {
            DeepLinkNavigator.openAd(it.context, this.findNavController(), ad)
            Analytics.with(it.context).onEvent("click_splashAd", listOf())
            navigated = true
        }
    }

    private fun requireFullScreen() {
        val decorView = requireActivity().window.getDecorView()
        uiFlag = decorView.systemUiVisibility
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun restoreStates() {
        requireActivity().window.getDecorView().systemUiVisibility = uiFlag
    }

    private fun runTimer(isVideo: Boolean) {
        // If a live timer exists, the call leaves it running and starts nothing, so a second call
        // keeps the current countdown.
        if (timer != null && timer?.isDisposed == false) {
            return
        }
        if (!isVideo) {
            // Image mode
            binding.root.post {
                // Visibility is checked when the posted runnable runs, not when runTimer was
                // called, so a fragment hidden by then gets no countdown.
                if (!isVisible) return@post
                binding.skipGroup.visibility = View.VISIBLE
                // intervalRange emits 0 to 4 one second apart, starting at once; map turns them
                // into 4, 3, 2, 1, 0, and completion after the last value calls skipAd about four
                // seconds after the start.
                timer = Flowable
                    .intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                    .map { 4 - it }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { skipAd() }
                    .subscribeFlowable(
                        {  t: Long ->
                            binding.skip.text = getString(R.string.ad_skip_timer, t)
                        },
                        SkipCountdownErrorHandler.instance
                    )
                    .bindToLifecycle(viewLifecycleOwner)
            }
            return
        }
        // Video mode
        if (!isVisible) return
        timer = binding.video.player.let {
            // The duration is read once, when the player first reports ready; a missing player
            // gives 0.
            val duration = it?.duration ?: 0L
            // Flowable.interval never completes, so in video mode skipAd comes from the listener's
            // ended state rather than from doOnComplete.
            Flowable
                .interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { skipAd() }
                .subscribeFlowable(
                    { _: Long  ->
                        val timeRecorded = binding.video.player?.currentPosition
                        // For example, duration 15000 ms and position 3200 ms give 11800 / 1000 =
                        // 11 seconds shown; a null position gives 0.
                        val countdown = (duration - (timeRecorded ?: duration)) / 1000
                        binding.skipGroup.visibility = View.VISIBLE
                        binding.hintGroup.visibility = View.VISIBLE
                        binding.skip.text = getString(R.string.ad_skip_timer, countdown.toInt())
                    },
                    TimerErrorHandler.instance
                ).bindToLifecycle(viewLifecycleOwner)
        }
    }

    private fun saveAdShowInfo(ad: Advertisement) {
        // With no preferences nothing is saved; apply writes the time and id asynchronously.
        val prefs = getFragmentPreferences()
        if (prefs != null) {
            with(prefs.edit()) {
                putLong("last_ad", System.currentTimeMillis())
                putInt("last_ad_id", ad.id)
                apply()
            }
        }
    }

    private fun skipAd() {
        // A hidden or detached fragment does not navigate, so late timer or player callbacks do
        // nothing.
        if (!isVisible) return
        val navCtrl = findNavController()
        try {
            val currentDestination = navCtrl.currentBackStackEntry?.destination
            val splashFragment = navCtrl.graph.findNode(R.id.splashFragment)
            val advertisementFragment = navCtrl.graph.findNode(R.id.advertisementFragment)
            // A null current destination, the splash destination and this ad destination all take
            // the same mainFragment path. Any other destination falls through to navCtrl.popBackStack().
            when (currentDestination) {
                null -> {
                    navCtrl.navigate(R.id.mainFragment)
                    navCtrl.popBackStack(R.id.mainFragment, false)
                    return
                }
                splashFragment -> {
                    navCtrl.navigate(R.id.mainFragment)
                    navCtrl.popBackStack(R.id.mainFragment, false)
                    return
                }
                advertisementFragment -> {
                    navCtrl.navigate(R.id.mainFragment)
                    navCtrl.popBackStack(R.id.mainFragment, false)
                    return
                }
            }
            // Otherwise go back
            navCtrl.popBackStack()
        } catch (exception: Exception) {
            // Any exception thrown while navigating, such as an unknown destination id, falls back
            // to the home action.
            navCtrl.navigate(R.id.action_advertisementFragment_to_homeFragment)
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // setOnApplyWindowInsetsListener exists only from API 20, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            view.setOnApplyWindowInsetsListener { v, insets ->
                val params = binding.skip.layoutParams as ViewGroup.MarginLayoutParams
                // Puts the skip button 12dp below the top system inset, since the full-screen
                // flags lay content out under the status bar area.
                params.topMargin = insets.systemWindowInsetTop + v.context.dpToPx(12f)
                binding.skip.layoutParams = params
                insets
            }
        }
        // Null values are ignored, and each new ad renders again.
        viewModel.activeAd.observe(viewLifecycleOwner) { it?.let(::renderAd) }
        observeGrayMode()
    }

    override fun onPause() {
        super.onPause()
        // Restores the saved flags so that whatever shows next gets the original system UI state.
        restoreStates()
    }

    override fun onResume() {
        super.onResume()
        Analytics.with(requireContext()).onEvent("view_splashAd", listOf())
        // Re-applies full screen because onPause undid it. uiFlag is not refreshed, so the value
        // saved in setupBinding stays the one restored.
        requireActivity().window.getDecorView().systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // After a click sent the user to the ad target, coming back leaves the ad instead of
        // showing it again.
        if (navigated) {
            skipAd()
        }
    }

    override fun onDestroyView() {
        if (playerCreated) {
            binding.video.player = null
            player.removeListener(videoListener)
            // Stops the player without releasing it, since the lazy instance lives as long as the
            // fragment; onDestroy releases it.
            player.stop()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (playerCreated) {
            player.release()
        }
        super.onDestroy()
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // Runs before inflation so the flags in effect before the ad are saved first.
        requireFullScreen()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advertisement, container, false)
        // A null container gives 0 by 0, which passes the first test (0 >= 0) and picks the fill
        // layout.
        val screenHeight = container?.height ?: 0
        val screenWidth = container?.width ?: 0

        // Examples with width 1080: height 1920 gives 18360 >= 17280, so fill; height 2160 fails
        // 18360 >= 19440 but passes 19440 >= 19440, so mediator; height 2400 fails both tests, so
        // slogan.
        when {
            screenWidth * 17 >= screenHeight * 9 -> applyFillUi()
            screenWidth * 18 >= screenHeight * 9 -> applyMediatorUi()
            else -> applySloganUi()
        }
        binding.skip.setOnClickListener {
            skipAd()
            Analytics.with(it.context).onEvent("click_skip", listOf())
        }
        // Registered with the view lifecycle owner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressBlocker())
        return binding
    }

    /**
     * Enabled from creation, it consumes every back press while registered, so Back cannot leave
     * the ad.
     */
    private class BackPressBlocker : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Do nothing
        }
    }

    /**
     * Swallows image-countdown errors; one shared instance serves every subscription.
     */
    private class SkipCountdownErrorHandler : Function1<ErrorResponse, Unit> {
        override fun invoke(error: ErrorResponse) {
            // do nothing
        }

        companion object {
            val instance = SkipCountdownErrorHandler()
        }
    }

    /**
     * Swallows video-countdown errors in the same way, through its own shared instance.
     */
    private class TimerErrorHandler : Function1<ErrorResponse, Unit> {
        override fun invoke(error: ErrorResponse) {
            // do nothing
        }

        companion object {
            val instance = TimerErrorHandler()
        }
    }
}
