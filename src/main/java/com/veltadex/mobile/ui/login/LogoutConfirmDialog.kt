/*
 * Shows a logout confirmation message through BaseMessageDialog and logs the user out through
 * UserRepository when the positive button is pressed.
 */
package com.veltadex.mobile.ui.login

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseMessageDialog
import app.repository.UserRepository

class LogoutConfirmDialog : BaseMessageDialog() {
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The arguments are replaced here, before super.getContentView runs, so they are in place
        // when the base view is built.
        arguments = createArguments(
            content = resources.getString(R.string.dialog_account_log_out_confirm),
            positive = resources.getString(R.string.action_log_out),
            negative = resources.getString(R.string.action_not_now)
        )
        return super.getContentView(inflater, container)
    }

    override fun onButtonClicked(which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                UserRepository.logout(requireContext())
            }
        }
        // Every button, logout or not, still reaches the base handler.
        super.onButtonClicked(which)
    }
}
