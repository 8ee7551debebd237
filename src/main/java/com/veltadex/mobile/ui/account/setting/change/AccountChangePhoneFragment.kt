/*
 * Hosts the change-phone form, wiring its views to AccountChangePhoneViewModel and reacting to
 * that view model's LiveData. Clicks do one of three things: request a captcha code, submit the
 * form, or open a wheel picker. The picker writes the chosen calling code back into the view model
 * for either the original or the new number. init observes cooldown, loading, error and completion
 * state. The error and completion observers reset their LiveData after handling it, so a
 * re-attached observer does not replay them.
 */
package com.veltadex.mobile.ui.account.setting.change

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseFragment
import com.veltadex.mobile.ui.base.LoadingDialog
import com.veltadex.mobile.ui.base.showToast
import com.veltadex.mobile.ui.widget.WheelSelectorDialog
import app.binding.AccountChangePhoneBinding
import app.model.CallingCode

class AccountChangePhoneFragment : BaseFragment() {

    private lateinit var binding: AccountChangePhoneBinding
    /**
     * Scoped to this fragment, so the form state survives configuration changes but not leaving
     * the screen.
     */
    private val viewModel: AccountChangePhoneViewModel by viewModels()

    override fun setupBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_phone,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.navController = findNavController()
        binding.viewModel = viewModel

        binding.textCode.setOnClickListener {
            viewModel.requestCaptchaCode()
        }

        binding.textSubmit.setOnClickListener {
            viewModel.requestCaptchaCode()
        }

        binding.textHint.setOnClickListener {
            viewModel.submit()
        }

        // The picker opens only once both the current calling code and the supported list have
        // loaded; until then the click does nothing.
        binding.layoutEmail.setOnClickListener {
            val defaultCallingCode = viewModel.currentOriginCallingCode.value
                ?: return@setOnClickListener
            val callingCodes = viewModel.supportedCallingCodes.value
                ?: return@setOnClickListener

            // The initial index is the position of the current code, or -1 if it is not in the
            // list. The index guard in the callback keeps an out-of-range selection from reaching
            // the view model.
            WheelSelectorDialog().show(
                childFragmentManager,
                callingCodes.map { it.formatDisplay(resources) },
                callingCodes.indexOf(defaultCallingCode)
            ) { id, text ->
                if (id in callingCodes.indices) {
                    (viewModel.currentOriginCallingCode as MutableLiveData<CallingCode>).postValue(callingCodes[id])
                }
            }
        }

        // Same picker flow as above, but it reads and writes the new number's calling code.
        binding.layoutPhone.setOnClickListener {
            val defaultCallingCode = viewModel.currentNewCallingCode.value
                ?: return@setOnClickListener
            val callingCodes = viewModel.supportedCallingCodes.value
                ?: return@setOnClickListener

            WheelSelectorDialog().show(
                childFragmentManager,
                callingCodes.map { it.formatDisplay(resources) },
                callingCodes.indexOf(defaultCallingCode)
            ) { id, text ->
                if (id in callingCodes.indices) {
                    (viewModel.currentNewCallingCode as MutableLiveData<CallingCode>).postValue(callingCodes[id])
                }
            }
        }
        return binding
    }

    /**
     * Created lazily on first use and then reused, so the show and hide calls always act on the
     * same dialog instance.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // Swaps the submit layout for the code layout the first time a positive cooldown arrives.
        // Once layoutSubmit is gone, later ticks leave the views alone.
        viewModel.captchaCoolDown.observe(viewLifecycleOwner) { seconds ->
            if (binding.layoutSubmit.visibility == View.VISIBLE && seconds > 0) {
                binding.layoutSubmit.visibility = View.GONE
                binding.layoutCode.visibility = View.VISIBLE
                binding.inputPhone.requestFocus()
            }
        }
        viewModel.showBlockLoading.observe(viewLifecycleOwner) {
            // Shows the dialog only when loading is requested and it is not already showing. Every
            // other emission, including true while the dialog is already shown, goes to hide.
            if (it && loadingDialog.dialog?.isShowing != true) {
                loadingDialog.show(childFragmentManager)
            } else {
                loadingDialog.hide()
            }
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) {
            it?.let { error ->
                error.showError(context)
                // Posting null afterwards keeps LiveData from redelivering the same error to a new
                // observer, for example after the view is recreated. The null emission itself is
                // skipped by the let.
                viewModel.errorPipeline.postValue(null)
            }
        }

        viewModel.isFinished.observe(viewLifecycleOwner) {
            if (it) {
                showToast(R.string.info_account_phone_changed, 0)
                findNavController().popBackStack()
                // Resetting to false stops the toast and back navigation from repeating if the
                // value is observed again.
                viewModel.isFinished.postValue(false)
            }
        }
    }
}
