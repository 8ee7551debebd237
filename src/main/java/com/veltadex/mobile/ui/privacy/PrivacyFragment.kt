/*
 * Shows the privacy agreement screen. Its content slides in, the welcome markdown comes from the
 * activity-shared AgreementsViewModel, and a splash animation loops. Agree saves acceptance to the
 * fragment preferences and navigates to mainFragment. Disagree starts the two-dialog confirmation
 * chain, and back finishes the activity. setupBinding inflates the layout and wires the listeners,
 * and init uses the resulting binding, so binding must be assigned before init runs.
 */
package com.veltadex.mobile.ui.privacy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.veltadex.mobile.VeltadexApplication
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.ui.base.getFragmentPreferences
import app.binding.ScrollContentBinding2
import app.model.Agreements

class PrivacyFragment : BaseFragment() {

    companion object {

        private const val KEY_FIRST_TIME = "first_time"

        private const val KEY_LATEST_VERSION = "latest_version"

        const val AGREEMENT_URL = "https://docs.example/area/app_agreement/"

        const val PRIVACY_URL = "https://docs.example/area/app_privacy_policy/"

        const val CHILDREN_PROTECTION_URL = "https://docs.example/area/app_child_privacy_policy/"

        /**
         * Builds the argument bundle for this fragment; onAgreeClick reads the version back from
         * it.
         */
        fun createArguments(firstTime: Boolean, latestVersion: Int) = bundleOf(
            KEY_FIRST_TIME to firstTime,
            KEY_LATEST_VERSION to latestVersion
        )

    }

    private lateinit var binding: ScrollContentBinding2

    /**
     * activityViewModels shares one instance across the activity, so the request and the renderer
     * outlive this fragment's view.
     */
    private val viewModel: AgreementsViewModel by activityViewModels()

    private fun enterAnimation() {
        // The offset is the full window height, so both layouts start below the screen. For a
        // height of 2000 px they start 2000 px lower and move to 0 over 1000 ms while fading in.
        // If the decor view has not been laid out, the height is 0 and they only fade.
        val offset = requireActivity().window.decorView.height.toFloat()
        binding.contentLayout.translationY = offset
        binding.contentLayout.alpha = 0f
        binding.footerLayout.translationY = offset
        binding.footerLayout.alpha = 0f
        binding.contentLayout
            .animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(1000)
            .start()
        binding.footerLayout
            .animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(1000)
            .start()
    }

    private fun onAgreeClick(page: PrivacyFragment, view: View) {
        // When no preferences are available, nothing is saved, but the app still initializes and
        // navigates.
        page.getFragmentPreferences()?.let { pref ->
            pref.edit {
                putBoolean("agreements_accepted", true)
                // getInt returns 0 when the key is absent, so a missing version stores 0. The
                // block is skipped only when arguments itself is null.
                page.arguments?.getInt(KEY_LATEST_VERSION)?.let {
                    putInt("agreements_version", it)
                }
            }
        }
        (page.activity?.application as? VeltadexApplication)?.initAfterPrivacyAgreed()
        NavHostFragment.findNavController(page).navigate(R.id.mainFragment)
    }

    private fun onDisagreeClick(page: PrivacyFragment, view: View) {
        // The confirm dialog's negative button leads on to PrivacyDisagreeDialog.
        PrivacyDisagreeConfirmDialog().show(page.parentFragmentManager, null)
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        enterAnimation()
        // The observer is bound to viewLifecycleOwner, so it stops with the view. LiveData hands
        // the latest value to a new observer, so text loaded earlier still renders.
        viewModel.agreementsLiveData.observe(viewLifecycleOwner) {
            onAgreementsLoaded(this, it)
        }
    }

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_privacy,
            container,
            false
        )
        binding.agreeButton.setOnClickListener {
            onAgreeClick(this, it)
        }
        binding.disagreeButton.setOnClickListener {
            onDisagreeClick(this, it)
        }
        // Runs once: it removes itself, then sizes topSpace from the measured content height.
        // Returning false cancels this draw so the frame redraws with the new height. With content
        // of 1200 px and 400dp equal to 800 px, the height is 400. Content of 800 px or less gives
        // 1.
        binding.topSpace.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.topSpace.viewTreeObserver.removeOnPreDrawListener(this)
                    // Top space takes the content height minus 400dp, at least 1px
                    binding.topSpace.apply {
                        layoutParams = layoutParams.apply {
                            height = (binding.contentLayout.measuredHeight - requireContext().dpToPx(
                                400f
                            )).toInt().coerceAtLeast(1)
                        }
                    }
                    return false
                }
            }
        )
        // After the splash plays once, it loops forever starting from frame 120. The listener is
        // removed first, so the restart does not trigger it again.
        binding.splashAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                binding.splashAnimation.removeAnimatorListener(this)
                binding.splashAnimation.repeatCount = ValueAnimator.INFINITE
                binding.splashAnimation.setMinFrame(120)
                binding.splashAnimation.playAnimation()
            }
        })
        // Back finishes the activity instead of popping navigation. The callback is removed
        // together with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        return binding
    }

    private fun onAgreementsLoaded(page: PrivacyFragment, agreements: Agreements) {
        // The first call here builds the lazily created renderer.
        val markdownRenderer = page.viewModel.markdownRenderer
        markdownRenderer.setMarkdown(page.binding.agreementsText, agreements.welcomeMessage)
    }

}
