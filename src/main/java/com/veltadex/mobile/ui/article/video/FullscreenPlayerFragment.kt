/*
 * Shows the activity-scoped article video player full screen and applies the screen orientation
 * passed in its arguments. setupBinding inflates the layout, wires the share button and requests
 * the orientation; init then fits the layout around the cutout or status bar, attaches the shared
 * player, styles subtitles and fills the auto-play hint, fetching a recommendation when the
 * playlist has no next title. VideoListener runs a 200 ms ticker only while playing, which reveals
 * the hint near the end, and on a transition to the next item refreshes title, arguments,
 * orientation and hint. onStart, onStop and onDestroyView adjust and hand back status bar styling
 * and orientation.
 */
package com.veltadex.mobile.ui.article.video

import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import app.binding.VideoPlayerBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.bindToLifecycle
import com.veltadex.mobile.core.api.subscribeFlowable
import com.veltadex.mobile.core.api.subscribeSingle
import com.veltadex.mobile.ui.base.BaseActivity
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.share.ShareDialog
import com.veltadex.mobile.ui.share.ShareResult
import com.veltadex.mobile.ui.share.ShareViewModel
import app.model.Article
import api.RecommendVideoApi
import com.veltadex.mobile.api.ApiClient
import app.util.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.Player
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class FullscreenPlayerFragment : BaseFragment() {

  /**
   * Activity-scoped, so the player and playlist outlive this fragment; init attaches the view
   * model's player instead of creating one.
   */
  private val videoViewModel: ArticleVideoViewModel by activityViewModels()

  private val shareViewModel: ShareViewModel by activityViewModels()

  /**
   * A single instance, so onDestroyView removes the same listener object that init added.
   */
  private val videoListener = VideoListener(this)

  /**
   * Set whenever this fragment changes requestedOrientation itself; onDestroyView then leaves the
   * orientation as it is instead of resetting it to unspecified.
   */
  private var requestChangingOrientation = false

  /**
   * On P and later the root is padded by the cutout's top inset; with no cutout, window fitting is
   * turned off and the divider is pushed below the status bar instead. Below P only
   * fitsSystemWindows is turned off.
   */
  private fun adjustUiMode(view: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      val cutout = activity?.window?.decorView?.rootWindowInsets?.displayCutout
      consumeCutout(cutout)
      if (cutout == null) {
        view.fitsSystemWindows = false
        val statusBarHeight =
          resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist, so the stable top inset of the
        // window is used as the fallback, or 0 if that is unavailable.
        if (statusBarHeight > 0) {
          (binding.divider.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            resources.getDimensionPixelSize(statusBarHeight)
        } else {
          (binding.divider.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            activity?.window?.decorView?.rootWindowInsets?.stableInsetTop ?: 0
        }
        // Drops any padding the layout had, so only the divider margin offsets the content from
        // the status bar.
        view.setPadding(0, 0, 0, 0)
      }
    } else {
      view.fitsSystemWindows = false
    }
  }

  /**
   * Adds the inset to the existing top padding rather than replacing it, so each call adds it
   * again; a null cutout adds 0.
   */
  @TargetApi(Build.VERSION_CODES.P)
  private fun consumeCutout(cutout: DisplayCutout?) {
    Logger.debug(cutout?.toString())
    binding.root.setPadding(
      binding.root.paddingLeft,
      binding.root.paddingTop + (cutout?.safeInsetTop ?: 0),
      binding.root.paddingRight,
      binding.root.paddingBottom
    )
  }

  /**
   * Kept so that a new ticker replaces the running one instead of running beside it.
   */
  private var progressTicker: Disposable? = null

  private fun listenVideoProgress() {
    // A blank hint means there is no next title to announce, so no ticker is started.
    if (binding.playerView.findViewById<TextView>(R.id.videoHint).text?.isBlank() == true) {
      return
    }
    progressTicker?.dispose()
    Flowable
      .interval(200L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeFlowable(
        {
          // The player can be detached from the view; that tick is skipped.
          val player = binding.playerView.player ?: return@subscribeFlowable
          val videoHint = binding.playerView.findViewById<TextView>(R.id.videoHint)
            ?: return@subscribeFlowable
          // The hint is hidden on every tick, so it goes away again once the condition stops
          // holding. For example, a duration of 60000 and a position of 56500 differ by 3500, which is within
          // 4000, so the hint shows.
          videoHint.visibility = View.GONE
          // Show the hint during the last four seconds of a video with a known duration
          if (player.isPlaying && player.duration != -9223372036854775807L &&
            player.duration - player.currentPosition <= 4000
          ) {
            videoHint.visibility = View.VISIBLE
            binding.playerView.showController()
          }
        }
      )
      .also { progressTicker = it }
      .bindToLifecycle(viewLifecycleOwner)
  }

  private fun stopListenVideoProgress() {
    // Only stops polling; the hint keeps whatever visibility the last tick gave it.
    progressTicker?.dispose()
  }

  override fun init(view: View, savedInstanceState: Bundle?) {

    adjustUiMode(view)

    // The player belongs to the view model, so playback state survives this view being destroyed.
    binding.playerView.player = videoViewModel.player
    // Mirrors the controller's visibility onto controlsGroup so the fragment's own overlay appears
    // and hides together with the controller.
    binding.playerView.setControllerVisibilityListener {
      binding.controlsGroup.visibility = it
    }
    binding.playerView.findViewById<VideoPlayerControlView>(R.id.exo_controller)
      .fullscreenListener =
        object : FullscreenListener {
          override fun onClick() {
            // The controller's fullscreen button leaves full screen by navigating up.
            findNavController().navigateUp()
          }
        }

    binding.playerView.subtitleView?.let {
      it.setFixedTextSize(2, 20f)
      it.setStyle(
        CaptionStyleCompat(
          Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT,
          2, Color.BLACK, Typeface.DEFAULT_BOLD
        )
      )
    }

    // nextTitle may be null or blank here; the request below replaces this text once a
    // recommendation arrives.
    binding.playerView.findViewById<TextView>(R.id.videoHint)
      ?.text = getString(R.string.video_auto_play_hint, videoViewModel.nextTitle())
    binding.playerView.player?.addListener(videoListener)
    // Playback starts on a later main-thread pass rather than during init.
    view.post { binding.playerView.player?.playWhenReady = true }

    // With no next item queued, the current and previous article ids are sent to the
    // recommendation API; the first result, if any, is appended to the playlist and named in the
    // hint. The empty error handler ignores failures, leaving the hint as set above.
    if (videoViewModel.nextTitle().isNullOrBlank()) {
      val articleBefore = videoViewModel.currentArticle()
        ?.let { videoViewModel.articleBefore(it) }
        ?.id
      ApiClient.getInstance().create(RecommendVideoApi::class.java)
        .listRecommendedVideos(
          null, 1, 3,
          videoViewModel.currentArticle()?.id,
          articleBefore
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSingle(
          {
            val related = it.firstOrNull() ?: return@subscribeSingle
            val article = Article.fromArticle4(related)
            videoViewModel.addToPlaylist(article)
            binding.playerView.findViewById<TextView>(R.id.videoHint)
              ?.text = getString(R.string.video_auto_play_hint, article.title)
          },
          {}
        )
        .bindToLifecycle(viewLifecycleOwner)
    }

    // Each new distinct share result resumes playback paused by the share button and pops back to
    // this destination, which stays on the stack.
    shareViewModel.shareResult.distinctUntilChanged()
      .observe(viewLifecycleOwner, Observer<ShareResult> {
        binding.playerView.player?.playWhenReady = true
        findNavController().popBackStack(R.id.fullscreenPlayerFragment, false)
      })

    // Applies only to vertical videos: a change from landscape to portrait leaves full screen.
    // currentOrientation starts at 0, matching neither orientation constant, so a first portrait
    // event does not exit; landscape then portrait does.
    videoViewModel.orientationLiveData.observe(
      viewLifecycleOwner,
      object : Observer<Int> {
        private var currentOrientation = 0

        override fun onChanged(orientation: Int?) {
          orientation ?: return
          val video = videoViewModel.currentArticle()
            ?.videoList?.firstOrNull() ?: return
          if (!video.isVertical) {
            return
          }
          if (orientation == Configuration.ORIENTATION_PORTRAIT &&
            currentOrientation == Configuration.ORIENTATION_LANDSCAPE
          ) {
            findNavController().navigateUp()
          }
          if (orientation != currentOrientation) {
            currentOrientation = orientation
          }
        }
      }
    )

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Restores an unspecified orientation only when one was requested and this fragment did not
    // request the change itself.
    if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
      && !requestChangingOrientation
    ) {
      requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
    // The player outlives the view, so the listener must be detached here or it would keep calling
    // into this fragment.
    binding.playerView.player?.removeListener(videoListener)
  }

  override fun onStart() {
    super.onStart()
    // Posted so it runs after the view is attached: the status bar colour becomes 0 (transparent)
    // and the light-status-bar flag is cleared, so icons draw light over the video.
    view?.post {
      val window = activity?.window ?: return@post
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = 0
      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility =
          window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Hands status bar and day/night handling back to the activity; skipped when the activity is
    // not a BaseActivity.
    val activity = requireActivity() as? BaseActivity ?: return
    activity.requireTransparentStatusBar()
    activity.ensureDayNightMode(resources.configuration)
  }

  override fun setupBinding(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): ViewDataBinding {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_fullscreen_player, container, false
    )
    binding.navController = findNavController()
    binding.lifecycleOwner = viewLifecycleOwner
    // The binding's videoUrl variable receives the title argument.
    binding.videoUrl = arguments?.getString(KEY_TITLE)
    // Opens the share dialog with a random request id and pauses playback; the shareResult
    // observer in init resumes it.
    binding.playButton.setOnClickListener {
      val detail = videoViewModel.currentArticle() ?: return@setOnClickListener
      findNavController().navigate(
        R.id.action_global_shareDialog,
        ShareDialog
          .createArguments(Random.nextInt(), detail.getShareData(resources))
      )
      binding.playerView.player?.playWhenReady = false
    }
    // A missing argument bundle or key falls back to an unspecified orientation.
    val orientation = arguments?.getInt(KEY_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    // Only a differing orientation is requested, and the flag records that this fragment made the
    // change.
    if (orientation != requireActivity().requestedOrientation) {
      requestChangingOrientation = true
      requireActivity().requestedOrientation = orientation
    }
    // Marks this fragment's opening in the current back stack entry's saved state, keyed by the
    // class's simple name or an empty string if it has none.
    findNavController().currentBackStackEntry
      ?.savedStateHandle?.set(FullscreenPlayerFragment::class.simpleName ?: "", true)
    return binding
  }

  lateinit var binding: VideoPlayerBinding

  /**
   * Holds the fragment strongly; it is detached in onDestroyView.
   */
  private class VideoListener(
    private val fragment: FullscreenPlayerFragment,
  ) : Player.EventListener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
      // Ties the progress ticker to actual playback, so it never polls while paused or buffering.
      if (isPlaying) {
        fragment.listenVideoProgress()
      } else {
        fragment.stopListenVideoProgress()
      }
    }

    override fun onPositionDiscontinuity(transitType: Int) {
      // Only discontinuity reason 0 is handled, and nothing is done once state is saved, since
      // arguments and navigation state are changed below.
      if (transitType != 0) {
        return
      }
      Logger.info("On player transited")
      if (fragment.isStateSaved) {
        return
      }
      // Treats the view model's current article as the newly playing one: its title goes into the
      // binding, the arguments are rebuilt with an empty url so a recreated fragment reopens with
      // this title and orientation, and its first video's orientation is requested if it differs.
      // The previous article's id is kept for the request below.
      val articleBefore = fragment.videoViewModel.currentArticle()?.let {
        fragment.binding.videoUrl = it.title
        val orientation = it.videoList.first().orientation
        fragment.arguments = FullscreenPlayerFragment.newInstance(it.title, "", orientation)
        if (orientation != fragment.requireActivity().requestedOrientation) {
          fragment.requestChangingOrientation = true
          fragment.requireActivity().requestedOrientation = orientation
        }
        fragment.videoViewModel.articleBefore(it)?.id
      }
      // Same fallback as in init: fetch a recommendation when no next title exists, otherwise
      // announce the queued title in the hint.
      val nextTitle = fragment.videoViewModel.nextTitle()
      if (nextTitle.isNullOrBlank()) {
        ApiClient.getInstance().create(RecommendVideoApi::class.java)
          .listRecommendedVideos(
            null, 1, 3,
            fragment.videoViewModel.currentArticle()?.id,
            articleBefore
          )
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeSingle(
            {
              val related = it.firstOrNull() ?: return@subscribeSingle
              val article = Article.fromArticle4(related)
              fragment.videoViewModel.addToPlaylist(article)
              fragment.binding.playerView.findViewById<TextView>(R.id.videoHint)
                ?.text = fragment.getString(R.string.video_auto_play_hint, article.title)
            },
            {}
          )
          .bindToLifecycle(fragment.viewLifecycleOwner)
      } else {
        fragment.binding.playerView.findViewById<TextView>(R.id.videoHint)?.text = fragment
          .getString(R.string.video_auto_play_hint, nextTitle)
      }
      // Records in the current back stack entry's saved state that playback moved on to another
      // item.
      fragment.findNavController().currentBackStackEntry
        ?.savedStateHandle?.set(KEY_TRANSITED, true)
    }
  }

  companion object {

    private const val KEY_TITLE = "title"
    private const val KEY_URL = "url"
    private const val KEY_ORIENTATION = "orientation"

    /**
     * Builds the argument bundle read by setupBinding, not a fragment instance.
     */
    fun newInstance(title: String, url: String, orientation: Int) = bundleOf(
      KEY_TITLE to title,
      KEY_URL to url,
      KEY_ORIENTATION to orientation
    )

    /**
     * Public, unlike the argument keys, because it names the flag written into the saved state
     * handle after a transition.
     */
    const val KEY_TRANSITED = "transited"
  }
}
