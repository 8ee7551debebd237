/*
 * Builds an action-list dialog with one delete row. Tapping it reports R.id.delete, along with the
 * dialog, through the inherited onClickListener, so the caller decides what to do. getContentView
 * hides the positive button and labels the negative one cancel before the base class builds the
 * list.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.TextBinding2
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.ActionListDialog

class ArticleBrowserActionDialog : ActionListDialog() {

  /**
   * Stays -1 until a caller sets it, and nothing in this class reads it.
   */
  var articleId = -1

  override fun fillList(root: LinearLayout, itemBindingGetter: () -> TextBinding2) {
    itemBindingGetter().apply {
      setText(getString(R.string.action_delete))
      this.root.setOnClickListener {
        onClickListener?.onClick(dialog, R.id.delete)
      }
      // Here root is the LinearLayout parameter, while this.root is the row's own view.
      root.addView(this.root)
    }
  }

  override fun getContentView(inflater: LayoutInflater, group: ViewGroup?): View {
    baseBinding.negativeButton.setText(R.string.action_cancel)
    baseBinding.positiveButton.visibility = View.GONE
    return super.getContentView(inflater, group)
  }
}
