/*
 * Shows the comment sort tabs and an optional disclaimer banner at the top of the comment list. A
 * tab's position is used as the SortType ordinal in both directions. bind selects the tab at
 * type.ordinal, and a user selection at position 0 or 1 is reported to SortTypeListener as that
 * SortType. The selected tab's label is bold and the others normal. Dismissing the banner stores a
 * flag in shared preferences, which later binds read to keep it hidden.
 */
package com.veltadex.mobile.ui.article.comment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.children
import app.binding.TabHeaderBinding
import app.model.Comment
import app.model.Comment.SortType
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.setVisible

class SortHeaderHolder(
  override val binding: TabHeaderBinding,
  private val tabSelectedListener: SortTypeListener
) : BaseViewHolder(binding) {

  /**
   * Bolds the selected tab's first TextView child and resets the one being left.
   */
  private val sortTabListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
      tab?.view?.children?.firstOrNull { it is TextView }?.run { this as TextView}
        ?.typeface = Typeface.DEFAULT
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
      tab?.let {
        // Only positions 0 and 1 map to a SortType; any other position changes the styling but
        // reports nothing.
        it.position.takeIf { i -> i >= 0 && i < 2 }?.let { value ->
          tabSelectedListener.onSortTypeChanged(Comment.SortType.values()[value])
        }
        it.view.children
          .first { view -> view is TextView }
          .run {
            (this as TextView).typeface = Typeface.DEFAULT_BOLD
          }
      }
    }
  }

  fun bind(type: SortType, hasDisclaimer: Boolean = false) {
    // Detached during the programmatic selection below so bind does not report a sort change back
    // to the listener.
    binding.tabLayout.removeOnTabSelectedListener(sortTabListener)
    // Un-bolds whichever tab was selected before, since a recycled header may show another type.
    sortTabListener.onTabUnselected(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))
    binding.tabLayout.getTabAt(type.ordinal)?.view?.children?.firstOrNull { it is TextView }
      ?.run { this as TextView }
      ?.let { it.typeface = Typeface.DEFAULT_BOLD }
    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(type.ordinal))
    binding.tabLayout.addOnTabSelectedListener(sortTabListener)
    val isDisclaimerDismissed =
      itemView.context.sharedPreference()
        .getBoolean("external_comment_disclaimer", false)
    // Shown only when the caller asks for it and the user has not closed it before.
    binding.disclaimerGroup.setVisible(hasDisclaimer && !isDisclaimerDismissed)
    binding.closeDisclaimer.setOnClickListener {
      dismissDisclaimer(it)
    }
  }

  private fun dismissDisclaimer(view: View) {
    binding.disclaimerGroup.visibility = View.GONE
    // Persists the dismissal so every later bind keeps the banner hidden; the edit is applied
    // asynchronously.
    view.context.sharedPreference().edit {
      putBoolean("external_comment_disclaimer", true)
    }
  }

  interface SortTypeListener {
    fun onSortTypeChanged(sortType: SortType)
  }
}
