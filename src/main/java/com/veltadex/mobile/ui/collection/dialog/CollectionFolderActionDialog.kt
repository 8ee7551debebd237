/*
 * Shows an action list for one collection folder with an edit entry and a delete entry, and passes
 * the choice to contract. Edit calls onEdit and closes the list at once. Delete first opens a
 * nested confirm dialog, and calls onDelete and closes the list only on its positive button. The
 * list hides its positive button and labels the negative one as cancel.
 */
package com.veltadex.mobile.ui.collection.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.TextBinding2
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.ActionListDialog
import com.veltadex.mobile.ui.base.BaseMessageDialog

class CollectionFolderActionDialog : ActionListDialog() {

    /**
     * When left null, the choices only close the dialog.
     */
    var contract: FolderActionListener? = null

    override fun fillList(root: LinearLayout, itemBindingGetter: () -> TextBinding2) {
        // Each call to itemBindingGetter yields a separate binding. with returns it so its root
        // can be added below, edit first, then delete.
        val editBinding = with(itemBindingGetter()) {
            text = getString(R.string.collect_folder_action_edit)
            this.root.setOnClickListener {
                contract?.onEdit()
                dismiss()
            }
            this
        }
        val deleteBinding = with(itemBindingGetter()) {
            text = getString(R.string.collect_folder_action_delete)
            this.root.setOnClickListener {
                DeleteConfirmDialog().apply {
                    // Any button other than positive leaves the action list open and calls
                    // nothing.
                    onClickListener = DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            contract?.onDelete()
                            // The qualified dismiss targets the outer action dialog, not the
                            // confirm dialog this lambda is built in.
                            this@CollectionFolderActionDialog.dismiss()
                        }
                    }
                }.show(childFragmentManager, "confirm")
            }
            this
        }
        root.addView(editBinding.root)
        root.addView(deleteBinding.root)
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Configured before super builds the content view.
        baseBinding.negativeButton.setText(R.string.action_cancel)
        baseBinding.positiveButton.visibility = View.GONE
        return super.getContentView(inflater, container)
    }

    interface FolderActionListener {
        fun onEdit()
        fun onDelete()
    }

    class DeleteConfirmDialog : BaseMessageDialog() {
        override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
            // Arguments are filled in here, while the view is built, from this dialog's own string
            // resources, so whoever shows it passes none.
            arguments = BaseMessageDialog.createArguments(
                resources.getString(R.string.collect_folder_action_delete_confirm),
                null,
                resources.getString(R.string.action_confirm),
                resources.getString(R.string.action_cancel)
            )
            return super.getContentView(inflater, container)
        }
    }
}
