/*
 * Shows the available update in a dialog and forwards the user's choice to the activity-scoped
 * UpdateViewModel. info must be assigned before the dialog builds its views, because
 * getContentView and onCreateDialog both read it. A forced update hides the ignore button and
 * makes the dialog non-cancelable. After confirming a forced update, the dialog stays open with
 * the confirm button disabled.
 */
package com.veltadex.mobile.ui.update

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.setVisible
import com.veltadex.mobile.databinding.DialogUpdateBinding
import com.veltadex.mobile.data.UpdateRepository as AppUpdate

class UpdateDialog : BaseDialog() {

    private lateinit var binding: DialogUpdateBinding

    /**
     * A lateinit property, so showing the dialog before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var info: AppUpdate.UpdateInfo
    /**
     * Scoped to the activity, so this is the same instance the activity uses to decide whether to
     * show the dialog.
     */
    private val viewModel by activityViewModels<UpdateViewModel>()

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.dialog_update, container, false)

        baseBinding.negativeButton.setText(R.string.update_action_ignore)
        baseBinding.positiveButton.setText(R.string.update_action_confirm)
        baseBinding.negativeButton.setVisible(!info.isForceUpdate)

        binding.item = info
        // Lets long release text scroll inside its own view.
        binding.firstText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.executePendingBindings()

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // Blocks back-press cancelling for forced updates, while outside touches are blocked
            // for every update.
            this@UpdateDialog.isCancelable = !info.isForceUpdate
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.negativeButton.setOnClickListener {
            viewModel.ignoreUpdate(info)
            dismiss()
        }

        baseBinding.positiveButton.setOnClickListener {
            viewModel.handleUpdate(info)

            // A forced update keeps the dialog open; disabling the button prevents a second
            // download from being queued.
            if (!info.isForceUpdate) {
                dismiss()
            } else {
                baseBinding.positiveButton.isEnabled = false
            }
        }
    }
}
