/*
 * Lists one row per ArticleType and marks the current type in colorPrimary. The dialog shares
 * ContributeViewModel with its parent fragment, so a tap writes straight into the type LiveData
 * that ContributeFragment observes. After the tap, the dialog closes. The cancel button is hidden,
 * and the positive button is shown relabelled as close.
 */
package com.veltadex.mobile.ui.account.contribute

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.binding.TextBinding2
import com.veltadex.mobile.ui.model.ArticleType
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.ActionListDialog

class ContributeTypeSelector : ActionListDialog() {

    /**
     * The owner is the parent fragment, so this is the same view model instance as
     * ContributeFragment's; that holds because the dialog is shown with that fragment's
     * childFragmentManager.
     */
    private val viewModel: ContributeViewModel by viewModels({ requireParentFragment() })

    override fun fillList(root: LinearLayout, itemBindingGetter: () -> TextBinding2) {
        val typeMap = resources.getStringArray(R.array.contribute_content_type_list)
        // A null type falls back to Normal, the same default the view model posts on creation.
        val current = viewModel.type.value ?: ArticleType.Normal
        ArticleType.values().forEach {
            itemBindingGetter().also { itemBinding ->
                itemBinding.text = typeMap[it.ordinal]
                if (current == it) {
                    itemBinding.textView.setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.colorPrimary
                        )
                    )
                }
                itemBinding.root.setOnClickListener { view ->
                    try {
                        itemBinding.textView.setTextColor(ContextCompat.getColor(view.context, R.color.colorPrimary))
                        // Rows are added in enum order, so the child at current.ordinal is the
                        // previously marked row, which is reset to textSecondary.
                        root.getChildAt(current.ordinal).findViewById<TextView>(R.id.action).setTextColor(ContextCompat.getColor(view.context, R.color.textSecondary))
                    }catch (e: Exception) {
                    }
                    viewModel.type.postValue(it)
                    // dismiss is posted to the view's queue, so it runs after this click handler
                    // returns.
                    view.post { dismiss() }
                }
                root.addView(itemBinding.root)
            }
        }
        // Hide cancel button
        baseBinding.negativeButton.visibility = View.GONE
        // Enable close button (the positive button, labelled close)
        baseBinding.positiveButton.visibility = View.VISIBLE
        baseBinding.positiveButton.setText(R.string.action_close)
    }
}
