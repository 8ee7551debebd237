/*
 * Shows a confirmation dialog for account deletion, built from a data-bound layout and bound to a
 * DeleteAccountViewModel shared with the parent fragment. It fills in the current user's name,
 * shows and then clears errors from the view model, and dismisses itself once isDeleteSuccess
 * turns true. A BUTTON_NEGATIVE press runs the form check and, if it passes, starts the deletion;
 * other buttons go to BaseDialog.
 */
package com.veltadex.mobile.ui.account.setting.delete

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.showError
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.databinding.DialogDeleteAccountBinding
import app.repository.UserRepository

class DeleteAccountDialog : BaseDialog() {

    init {
        limitHeight = false
    }

    private lateinit var binding: DialogDeleteAccountBinding
    /**
     * Scoped to the parent fragment, so when shown through DeleteAccountFragment's
     * childFragmentManager it gets that fragment's instance. The parent's default factory is used
     * when it has one, otherwise the dialog's own; requireParentFragment throws if there is no
     * parent fragment.
     */
    private val viewModel: DeleteAccountViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            (requireParentFragment() as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    override fun getContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_delete_account,
            group,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        baseBinding.negativeButton.setText(R.string.delete_account_cancel)
        baseBinding.positiveButton.setText(R.string.delete_account_confirm)

        UserRepository.currentUser.observe(viewLifecycleOwner) { user ->
            user?.let {
                // A null user leaves the confirmation text as it was.
                binding.confirmationText.text = getString(R.string.delete_account_confirmation, it.name)
            }
        }

        viewModel.errorPipeline.observe(viewLifecycleOwner) {
            if (it != null) {
                it.showError(context)
                // Resetting to null stops LiveData from delivering the same error again to a later
                // observer, for example after the view is recreated.
                viewModel.errorPipeline.postValue(null)
            }
        }

        viewModel.isDeleteSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) dismiss()
        }

        return binding.root
    }

    override fun onButtonClicked(button: Int) {
        if (button == DialogInterface.BUTTON_NEGATIVE) {
            if (viewModel.isFormValidate()) viewModel.deleteAccount()
        } else {
            super.onButtonClicked(button)
        }
    }

    override fun onWindowAcquired(window: Window) {
        super.onWindowAcquired(window)
        // ADJUST_PAN shifts the window instead of resizing it, so a focused input stays visible
        // above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
