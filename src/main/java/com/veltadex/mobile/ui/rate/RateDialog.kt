package com.veltadex.mobile.ui.rate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.showToast

class RateDialog : BaseDialog() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Button labels and visibility are set on the base binding before the rating layout is
        // inflated and returned.
        baseBinding.positiveButton.apply {
            visibility = View.VISIBLE
            text = getString(R.string.rate_ask_positive)
        }
        baseBinding.negativeButton.apply {
            visibility = View.VISIBLE
            text = getString(R.string.rate_ask_negative)
        }
        return inflater.inflate(R.layout.dialog_rate_app, container, false)
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Store the rate state.
                getFragmentPreferences(this)?.edit()?.apply {
                    putString("rate_stat", "10088:3")
                }?.apply()

                // Open the app's store page.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                } else {
                    showToast(R.string.rate_no_target, 0)
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                // It is shown on parentFragmentManager with no tag, so it is not a child of this
                // dialog.
                FeedbackDialog().show(parentFragmentManager, null)
            }
        }
        super.onButtonClicked(which)
    }
}
