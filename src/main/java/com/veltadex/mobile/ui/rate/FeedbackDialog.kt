/*
 * Shows a message dialog asking for feedback, with OK and Not now buttons. OK writes the same rate
 * state that RateDialog stores into the fragment preferences, then opens the feedback URL in the
 * browser destination with login arguments.
 */
package com.veltadex.mobile.ui.rate

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseMessageDialog
import com.veltadex.mobile.ui.base.getFragmentPreferences
import com.veltadex.mobile.ui.base.navigateDefault
import com.veltadex.mobile.ui.browser.BrowserFragment

class FeedbackDialog : BaseMessageDialog() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // These are assigned before super.getContentView runs, and they replace whatever arguments
        // the dialog was created with.
        arguments = BaseMessageDialog.createArguments(
            title = getString(R.string.rate_feedback_title),
            positive = getString(R.string.action_ok),
            negative = getString(R.string.action_not_now)
        )
        return super.getContentView(inflater, container)
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Store the rate state.
                getFragmentPreferences(this)?.edit()?.apply {
                    putString("rate_stat", "10088:3")
                }?.apply()

                findNavController().navigateDefault(
                    R.id.browserFragment,
                    BrowserFragment.buildArgumentsWithLogin(getString(R.string.feedback_url))
                )
            }
        }
        // The base handler runs for every button, including after the navigation above; only the
        // positive button gets extra handling here.
        super.onButtonClicked(which)
    }
}
