/*
 * Decides where the app goes after launch: on resume it reads the stored agreement flag and
 * agreement version, fetches a remote version with a one-second timeout, and pads the wait to
 * SPLASH_DELAY. If the user has not agreed, the remote version is null, or the two versions
 * differ, the content fades out and the privacy screen opens. Otherwise, or after an exception,
 * navigateRunnable runs on the main thread and routes to privacy, advertisement or home. The
 * shared navigated flag, set by the runnable, makes later resumes skip the network check, and
 * onPause cancels the delayed runnable.
 */
package com.veltadex.mobile.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.databinding.FragmentSplashBinding
import com.veltadex.mobile.VeltadexApplication
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.ad.AdViewModel
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.privacy.PrivacyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.veltadex.mobile.api.ApiClient
import app.util.Logger
import api.SetTimeApi
import app.model2.SetTimeInfo
import app.repository.ArticleRepository
import app.repository.FeedRepository

@Suppress("DEPRECATION")
class SplashFragment : BaseFragment() {

    lateinit var binding: FragmentSplashBinding
    /**
     * Set only at the end of navigateRunnable, in every branch. Once true, onResume calls the
     * runnable directly, and the runnable no longer picks the advertisement route.
     */
    private var navigated = false
    private val adViewModel: AdViewModel by activityViewModels()

    override fun init(view: View, savedInstanceState: Bundle?) {
        ArticleRepository.loadAttitudes()
        FeedRepository.setTimelineFirstLoad(true)

        observeGrayMode()
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Each onResume launches a new block in the view's scope, and the view's lifecycle bounds
        // that block.
        with(viewLifecycleOwner.lifecycleScope) {
            launchWhenResumed {
                if (!navigated) {
                    // blockingGet waits on the calling thread, so the request runs on the IO
                    // dispatcher rather than the main thread.
                    withContext(Dispatchers.IO) {
                        val start = System.currentTimeMillis()
                        try {
                            val agreed = getFragmentPreferences()?.getBoolean(
                                "agreements_accepted",
                                false
                            ) ?: false
                            // 获取服务器上的版本号
                            val response = ApiClient.getInstance()
                                .getApi(SetTimeApi::class.java)
                                .getSetTime()
                                .timeout(1000L, TimeUnit.MILLISECONDS)
                                .blockingGet()
                            // A response that is not SetTimeInfo throws here, and the catch branch
                            // then takes over.
                            val remoteVersion = (response as SetTimeInfo).setTime

                            val currentVersion = getFragmentPreferences()?.getInt(
                                "agreements_version",
                                0
                            ) ?: 0
                            Logger.debug("Agreed: $agreed  LocalVer: $currentVersion  RemoteVer: $remoteVersion")

                            val completed = System.currentTimeMillis()
                            val delta = completed - start
                            // Keeps the splash up for at least SPLASH_DELAY. A 300 ms request
                            // waits 700 ms more, while a 1200 ms request waits none. A request
                            // past the 1000 ms timeout throws instead.
                            if (delta < SPLASH_DELAY) {
                                // 骚操作延迟到启动时间
                                val remainToSplashDelay = SPLASH_DELAY - delta
                                delay(remainToSplashDelay)
                            }

                            // A local version never stored reads as 0, so a remote version of 3
                            // sends the user to privacy even if they agreed.
                            if (!agreed || remoteVersion == null || currentVersion != remoteVersion) {
                                withContext(Dispatchers.Main) {
                                    binding.splashContent.run {
                                        animate()
                                            .setStartDelay(1500L)
                                            .alpha(0.0f)
                                            .setDuration(SPLASH_DELAY)
                                            .withEndAction {
                                                // 避免页面已被关闭，但动画尚未结束，触发导航无法感知目标
                                                if (isVisible) {
                                                    // Passes whether agreement is missing and the remote
                                                    // version, which may be null.
                                                    findNavController().navigate(
                                                        R.id.privacyFragment,
                                                        PrivacyFragment.createArguments(
                                                            !agreed,
                                                            remoteVersion
                                                        )
                                                    )
                                                }
                                            }
                                            .start()
                                    }
                                }
                                // Skips the normal navigation below. navigated stays false on this
                                // path.
                                return@withContext
                            }

                            // Runs the runnable on the main thread. If the view is gone, nothing
                            // happens.
                            view?.post { navigateRunnable.run() }
                        } catch (e: Exception) {
                            // 避免在出现未捕获异常时，退出应用
                            e.printStackTrace()

                            // Only this delayed post uses navigateRunnable itself, so it is the
                            // only one removeCallbacks in onPause can cancel. The other paths post
                            // a wrapping lambda.
                            view?.postDelayed(navigateRunnable, 1000L)
                        }
                    }
                } else {
                    view?.post { navigateRunnable.run() }
                }
            }
        }
    }

    /**
     * Reads the agreement flag again rather than reusing the value fetched on the IO thread.
     */
    val navigateRunnable = Runnable {
        val isAgreementsAccepted = getFragmentPreferences()?.getBoolean(
            "agreements_accepted",
            false
        ) ?: false
        if (!isAgreementsAccepted) {
            binding.splashContent.run {
                animate()
                    .setStartDelay(1500L)
                    .alpha(0.0f)
                    .setDuration(SPLASH_DELAY)
                    .withEndAction {
                        // Navigates only if the fragment is still shown when the fade ends.
                        if (isVisible) {
                            findNavController().navigate(R.id.privacyFragment)
                        }
                    }
                    .start()
            }
        } else {
            (activity?.application as? VeltadexApplication)?.initAfterPrivacyAgreed()
            if (adViewModel.shouldShowAd() && !navigated) {
                findNavController().navigate(R.id.action_splashFragment_to_advertisementFragment)
            } else {
                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
            }
        }
        // Also set on the privacy path, so coming back here later skips the version check.
        navigated = true
    }

    override fun onPause() {
        super.onPause()
        view?.removeCallbacks(navigateRunnable)
    }

    companion object {
        /**
         * Acts as both the minimum splash time and the fade duration. After the 1500 ms start
         * delay, the privacy route takes about 3.5 s in total.
         */
        const val SPLASH_DELAY = 1_000L
    }
}
