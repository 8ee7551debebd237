/*
 * Is the first step of declining the privacy terms, a message dialog that cannot be cancelled and
 * asks the user to confirm. The negative button opens PrivacyDisagreeDialog and the positive
 * button dismisses this dialog. In both cases the base onButtonClicked runs afterwards. The title,
 * message and button texts are supplied by replacing arguments just before the base class builds
 * the view.
 */
package com.veltadex.mobile.ui.privacy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseMessageDialog

class PrivacyDisagreeConfirmDialog : BaseMessageDialog() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The arguments are set here, before the super call below reads them to build the content.
        arguments = createArguments(
            title = resources.getString(R.string.privacy_disagree_confirm_dialog_title),
            content = resources.getString(R.string.privacy_disagree_confirm_dialog_message),
            positive = resources.getString(R.string.privacy_disagree_confirm_dialog_positive),
            negative = resources.getString(R.string.privacy_disagree_confirm_dialog_negative)
        )
        return super.getContentView(inflater, container)
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // This branch shows the next dialog on the same fragment manager and does not call
                // dismiss itself.
                PrivacyDisagreeDialog().show(parentFragmentManager, null)
            }
            DialogInterface.BUTTON_POSITIVE -> {
                dismiss()
            }
        }
        super.onButtonClicked(which)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag is set on the fragment and also on the Dialog, because the DialogFragment
        // applies its own cancelable flag to its dialog. Touches outside are blocked as well.
        setCancelable(false)
        return super
            .onCreateDialog(savedInstanceState)
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

}
