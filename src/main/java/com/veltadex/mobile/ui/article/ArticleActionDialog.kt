/*
 * Builds an action dialog for an article with font-change, copy-link and delete entries. Each tap
 * calls the matching ArticleActionListener method and then dismisses the dialog. Callers use the
 * companion show, which sets the article type and listener on a new instance before showing it, so
 * both are in place when getContentView builds the view. The base dialog's positive button is
 * hidden, leaving only a cancel button.
 */
package com.veltadex.mobile.ui.article

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.binding.ThreeColumnBinding
import app.model.ContributeType
import app.repository.UserRepository
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseDialog
import com.veltadex.mobile.ui.base.setVisible

class ArticleActionDialog : BaseDialog() {

  /**
   * Defaults to Normal, so the font entry stays visible unless show is given another type.
   */
  private var articleType = ContributeType.Normal
  /**
   * Nullable: if no listener is set, a tap only dismisses the dialog.
   */
  private var listener: ArticleActionListener? = null

  private lateinit var binding: ThreeColumnBinding

  override fun getContentView(inflater: LayoutInflater, group: ViewGroup?): View {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.dialog_article_action, group, false
    )
    baseBinding.positiveButton.visibility = View.GONE
    baseBinding.negativeButton.visibility = View.VISIBLE
    baseBinding.negativeButton.setText(R.string.action_cancel)

    // The delete action is only offered on dev versions
    if ("2.0.20".contains("dev")) {
      binding.delete.setVisible(UserRepository.isMember)
      binding.delete.setOnClickListener {
        listener?.onDelete()
        dismiss()
      }
    }
    binding.font.setOnClickListener {
      listener?.onFontChange()
      dismiss()
    }
    // The right-hand column is the copy-link entry.
    binding.right.setOnClickListener {
      listener?.onCopyLink()
      dismiss()
    }
    // Only Normal articles offer the font change; any other ContributeType hides it.
    binding.font.setVisible(articleType == ContributeType.Normal)
    return binding.root
  }

  companion object {
    fun show(
      manager: FragmentManager,
      articleType: ContributeType,
      listener: ArticleActionListener
    ) {
      ArticleActionDialog().also {
        it.articleType = articleType
        it.listener = listener
      }.show(manager, "article_action")
    }
  }

  interface ArticleActionListener {

    fun onDelete()
    fun onFontChange()
    fun onCopyLink()
  }
}
