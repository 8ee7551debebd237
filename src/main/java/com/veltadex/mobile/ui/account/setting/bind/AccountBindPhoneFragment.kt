/*
 * Runs a two-step phone binding flow in which the view model's step LiveData drives the screen. A
 * Verify step slides from phone entry to code entry, and a Finish step shows a toast and pops
 * back. Observers in init submit the code once it reaches six characters, mirror the
 * blocking-loading flag into a dialog, and show the selected calling code. The calling-code picker
 * writes the chosen entry back into the view model, which updates the shown text. Because binding
 * is lateinit and assigned in setupBinding, init's observers and onPause need setupBinding to have
 * run first.
 */
package com.veltadex.mobile.ui.account.setting.bind

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import app.binding.PhoneBindBinding
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.hideSoftKeyboard
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.login.LoginViewModel
import com.veltadex.mobile.ui.widget.WheelSelectorDialog

/**
 * 帐号绑定手机号.
 */
class AccountBindPhoneFragment : BaseFragment() {

    companion object {
        const val KEY_HINT = "hint"

        /**
         * setupBinding reads this resource id back under KEY_HINT and uses
         * bind_account_phone_hint_policy when it is absent.
         */
        fun createArguments(hintTextRid: Int): Bundle = bundleOf(KEY_HINT to hintTextRid)
    }

    private lateinit var binding: PhoneBindBinding

    /**
     * A single LoadingDialog is created on first use and reused for every show and hide.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    private val viewModel: AccountBindPhoneViewModel by viewModels()

    /**
     * The outgoing step slides out toward the start edge while the incoming step slides in from
     * the end edge.
     */
    private val stepTransition = TransitionSet().also {
        it.addTransition(Slide(Gravity.START).apply { mode = Visibility.MODE_OUT })
        it.addTransition(Slide(Gravity.END).apply { mode = Visibility.MODE_IN })
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Steps other than Verify and Finish leave the screen unchanged.
        viewModel.stepLiveData.observe(
            viewLifecycleOwner,
            { loginStep ->
                when (loginStep) {
                    LoginViewModel.LoginStep.Verify -> transitToVerifyView()
                    LoginViewModel.LoginStep.Finish -> {
                        showToast(R.string.info_bind_success, 0)
                        findNavController().popBackStack()
                    }
                    else -> {}
                }
            }
        )
        // Only a length of exactly six submits, so typing the sixth digit binds at once. If the
        // code is edited down to five characters and back to six, it is submitted again.
        viewModel.captchaInput.observe(
            viewLifecycleOwner,
            { captcha -> if (captcha!!.length == 6) viewModel.bindPhone(captcha) }
        )
        viewModel.blockingLoading.observe(
            viewLifecycleOwner,
            { show -> if (show) loadingDialog.show(childFragmentManager) else loadingDialog.hide() }
        )
        viewModel.selectedCallingCode.observe(
            viewLifecycleOwner,
            { showing -> binding.callingCodeText.text = showing.codeDisplay }
        )
    }

    /**
     * 【选择国际化区号】事件监听器.
     */
    private val onCallingCodeClick = View.OnClickListener {
        // The picker does not open until both the code list and the current selection have values.
        val callingCodes = viewModel.supportedCallingCodes.value ?: return@OnClickListener
        val selected = viewModel.selectedCallingCode.value ?: return@OnClickListener
        val bottomSheet = WheelSelectorDialog()
        val items = callingCodes.map { it.formatDisplay(resources) }
        // The callback ignores indices outside the list, so with three codes an index of 3 changes
        // nothing. A valid index is posted through a MutableLiveData cast, and the
        // selectedCallingCode observer then refreshes callingCodeText.
        bottomSheet.show(
            childFragmentManager,
            items,
            callingCodes.indexOf(selected)
        ) { index, _ ->
            if (index in callingCodes.indices) (viewModel.selectedCallingCode as MutableLiveData).postValue(
                callingCodes[index]
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, for example while navigating back after
        // Finish.
        requireContext().hideSoftKeyboard(binding.root)
    }

    override fun setupBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_bind_phone,
            container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AccountBindPhoneFragment.viewModel
            navController = findNavController()
            // getInt's default covers a missing key, and the elvis default covers null arguments,
            // so pinLength always receives a string resource id.
            pinLength = arguments?.getInt(KEY_HINT, R.string.bind_account_phone_hint_policy)
                ?: R.string.bind_account_phone_hint_policy
            callingCodeSelector.setOnClickListener(onCallingCodeClick)
        }
        return binding
    }

    /**
     * 过渡到验证码阶段视图.
     */
    private fun transitToVerifyView() {
        // The transition has to begin before the visibility changes so it can record the starting
        // layout and animate the swap.
        TransitionManager.beginDelayedTransition(binding.stepContainer, stepTransition)
        binding.phoneStep.visibility = View.GONE
        binding.verifyStep.visibility = View.VISIBLE
        // Focus moves to the code field so entry can start without a tap.
        binding.captchaEdit.requestFocus()
    }
}
