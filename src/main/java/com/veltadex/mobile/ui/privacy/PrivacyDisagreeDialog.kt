/*
 * Is the final step of declining the privacy terms, a message dialog that cannot be cancelled. Its
 * negative button finishes the hosting activity, and its positive button only dismisses it. Texts
 * are passed by replacing arguments before the base class builds the view, with no title given.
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

class PrivacyDisagreeDialog : BaseMessageDialog() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Only the message and the two button texts are given, so no title is passed.
        arguments = createArguments(
            content = resources.getString(R.string.privacy_disagree_dialog_message),
            positive = resources.getString(R.string.privacy_disagree_dialog_positive),
            negative = resources.getString(R.string.privacy_disagree_dialog_negative)
        )
        return super.getContentView(inflater, container)
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // This closes the whole hosting activity, not just the dialog.
                requireActivity().finish()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                dismiss()
            }
        }
        super.onButtonClicked(which)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancelling is blocked at both the fragment level and the Dialog level, including touches
        // outside.
        setCancelable(false)
        return super
            .onCreateDialog(savedInstanceState)
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

}
