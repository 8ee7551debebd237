/*
 * Base fragment that inflates its view through setupBinding, then, in onViewCreated, wires the
 * navHome button before handing off to init. It gates actions behind login or a bound phone
 * number, queueing them in pendingActions for consumePendingActions to run later. Activity results
 * are routed to callbacks keyed by request code, each run once on RESULT_OK.
 */
package com.veltadex.mobile.ui.base

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.VeltadexApplication
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.account.setting.bind.AccountBindPhoneFragment
import app.repository.UserRepository

abstract class BaseFragment : Fragment() {

    companion object {
        const val ERROR_CODE_OK = "error_code_ok"
        const val KEY_RESULT = "base_result"

        /**
         * Enter and pop-exit use the app's slide animations; exit and pop-enter keep the
         * navigation library defaults.
         */
        fun navOptions(): NavOptions {
            return androidx.navigation.navOptions {
                anim {
                    enter = R.anim.common_slide_in
                    exit = R.anim.nav_default_exit_anim
                    popEnter = R.anim.nav_default_pop_enter_anim
                    popExit = R.anim.common_slide_out
                }
            }
        }
    }

    /**
     * Filled by startActivityForResult and emptied per code after an OK result; a non-OK result
     * leaves the entry until the same code is registered again.
     */
    private val onActivityResultOkActions = hashMapOf<Int, (Intent?) -> Unit>()
    /**
     * Holds work deferred by loginRequired or phoneBoundRequired until consumePendingActions runs
     * it.
     */
    protected val pendingActions = mutableListOf<Runnable>()

    protected abstract fun init(view: View, savedInstanceState: Bundle?)

    protected abstract fun setupBinding(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = setupBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    // The home button is only shown once the back stack is deeper than three entries.
    private fun checkCurrentDepth(view: View) {
        // Layouts without a navHome view skip both the click handler and the visibility rule.
        val navHome = view.findViewById<View>(R.id.navHome) ?: return
        navHome.setOnClickListener {
            // popBackStack returns false when mainFragment is not on the stack, so the button then
            // falls back to a plain navigateUp.
            if (!findNavController().popBackStack(R.id.mainFragment, false)) {
                findNavController().navigateUp()
            }
        }
        // This counts the parent FragmentManager's entries, not the nav controller's destinations.
        navHome.isVisible = parentFragmentManager.backStackEntryCount > 3
    }

    // Renders the whole view desaturated while gray mode is on.
    protected fun observeGrayMode() {
        // If the application is not a VeltadexApplication, nothing is observed and the view keeps its
        // colours.
        val app = activity?.application as? VeltadexApplication
        // viewLifecycleOwner is only available while the view exists, so this must be called
        // between onCreateView and onDestroyView.
        app?.configLiveData?.observe(viewLifecycleOwner, {
            if (it.grayMode) {
                val paint = Paint()
                val cm = ColorMatrix()
                // Zero saturation turns the colour matrix into a grayscale filter, which the
                // hardware layer's paint applies to the whole view tree.
                cm.setSaturation(0f)
                paint.colorFilter = ColorMatrixColorFilter(cm)
                view?.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                // The layer stays hardware; passing a null paint only drops the grayscale filter.
                view?.setLayerType(View.LAYER_TYPE_HARDWARE, null
                );
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && onActivityResultOkActions.containsKey(requestCode)) {
            onActivityResultOkActions[requestCode]?.invoke(data)
            onActivityResultOkActions.remove(requestCode)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav button is configured before init, so init can still override its visibility or
        // click listener.
        checkCurrentDepth(view)
        init(view, savedInstanceState)
    }

    fun addToPendingActions(action: Runnable) {
        pendingActions.add(action)
    }

    protected fun consumePendingActions() {
        pendingActions.forEach {
            // The token is checked per action at consume time, and the list is cleared either way,
            // so actions are discarded if the user is still logged out.
            if (UserRepository.hasToken) {
                it.run()
            }
        }
        pendingActions.clear()
    }

    fun loginRequired(
        addToPending: Boolean = false,
        pendingAction: (() -> Unit)? = null,
        block: () -> Unit
    ) {
        val token = UserRepository.hasToken
        if (token) {
            block()
        } else {
            // Navigation to login happens before queueing, so queued work only runs once the
            // caller later invokes consumePendingActions.
            findNavController().navigate(R.id.action_global_loginFragment)
            if (addToPending) {
                addToPendingActions(Runnable {
                    // invoke returns Unit, which is non-null, so block runs only when
                    // pendingAction is null; a supplied pendingAction replaces block rather than
                    // preceding it.
                    pendingAction?.invoke() ?: block()
                })
            }
        }
    }

    fun phoneBoundRequired(
        source: Int,
        addToPending: Boolean = false,
        pendingAction: (() -> Unit)? = null,
        block: () -> Unit
    ) {
        // With no current user, the method returns without navigating, queueing or running
        // anything.
        val user = UserRepository.currentUser.value ?: return
        // isBlank also treats a whitespace-only number as unbound.
        if (user.phoneNumber.isBlank()) {
            findNavController().navigate(
                R.id.action_global_accountBindPhoneFragment,
                AccountBindPhoneFragment.createArguments(source)
            )
            if (addToPending) {
                addToPendingActions(Runnable {
                    pendingAction?.invoke() ?: block()
                })
            }
        } else {
            block()
        }
    }

    fun startActivityForResult(
        intent: Intent?, requestCode: Int,
        options: Bundle? = null,
        onResultOk: (Intent?) -> Unit
    ) {
        // The callback is registered after launching; reusing a request code replaces the earlier
        // callback.
        super.startActivityForResult(intent, requestCode, options)
        onActivityResultOkActions[requestCode] = onResultOk
    }
}
