/*
 * Handles the unsubscribe confirm dialog. Only the positive button applies the stored subscribe
 * value to the source through the view model, and any other button does nothing.
 */
package com.veltadex.mobile.ui.article

import android.content.DialogInterface
import app.model.Source

internal class SubscribeDialogClickListener(
    private val fragment: ArticleDetailFragment,
    private val source: Source,
    private val subscribe: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Confirmed to unsubscribe.
                fragment.viewModel.changeSourceSubscribeState(source, subscribe)
            }
        }
    }
}
