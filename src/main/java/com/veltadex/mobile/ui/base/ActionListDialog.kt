package com.veltadex.mobile.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import app.binding.ActionListBinding
import app.binding.TextBinding2

/**
 * An action list dialog, [fillList] makes you be able to add any views into an list.
 */
abstract class ActionListDialog : BaseDialog() {
    /**
     * Assigned in getContentView before fillList runs. newItemBinding reads its container, so
     * items can only be created from fillList onward.
     */
    protected lateinit var listBinding: ActionListBinding
    /**
     * Evaluating the [listBinding]. This function will be invoking within [onCreateView] and after
     * the [listBinding] being initialized.
     */
    protected abstract fun fillList(container: LinearLayout, newItem: () -> TextBinding2)

    override fun getContentView(inflater: LayoutInflater, group: ViewGroup?): View {
        listBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_action_list, group, false
        )
        val container = listBinding.container
        fillList(container, ::newItemBinding)
        return listBinding.root
    }

    /**
     * Create an action list item binding. The default implementation inflates
     * "layout_dialog_action_item" into the list container without attaching it.
     */
    protected open fun newItemBinding(): TextBinding2 {
        // Inflated against the container for its layout params but not attached, so fillList must
        // add the root view itself.
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_dialog_action_item,
            listBinding.container,
            false
        )
    }
}
