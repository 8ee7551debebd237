/*
 * Asks the user to confirm clearing the search history and, when the positive button is pressed,
 * clears it through the search history DAO. The dialog's message and button labels are written
 * into the fragment arguments just before the base class builds its content view. Button handling
 * is passed on to the base class after the clear has been started.
 */
package com.veltadex.mobile.ui.search

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veltadex.mobile.R
import com.veltadex.mobile.core.api.subscribeCompletable
import com.veltadex.mobile.data.database.AppDatabase
import com.veltadex.mobile.ui.base.BaseMessageDialog
import io.reactivex.schedulers.Schedulers

class ClearSearchHistoryConfirmDialog : BaseMessageDialog() {


    override fun getContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // Any arguments given when the dialog was created are replaced here, and this must happen
        // before the base call below builds the view.
        arguments = BaseMessageDialog.createArguments(
            content = getString(R.string.search_clear_history_message),
            positive = getString(R.string.action_clear),
            negative = getString(R.string.action_not_now)
        )
        return super.getContentView(inflater, parent)
    }

    override fun onButtonClicked(which: Int) {
        // Only the positive button starts the clear; every other button goes straight to the base
        // handling.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The clear is subscribed on the io scheduler with empty success and error callbacks,
            // so the result is never reported and the dialog does not wait for it.
            AppDatabase.getInstance(requireActivity().application)
                .searchHistoryDao()
                .clearHistory()
                .subscribeOn(Schedulers.io())
                .subscribeCompletable({ }, { })
        }
        super.onButtonClicked(which)
    }


}
