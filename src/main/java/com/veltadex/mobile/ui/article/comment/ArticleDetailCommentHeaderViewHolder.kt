/*
 * Shows the comment list header: sort tabs whose selected tab is drawn bold, and a disclaimer
 * about external comments. User tab selections reach SortTypeListener through tabListener, which
 * maps tab positions 0 and 1 to SortType values by ordinal. bind selects the tab for the given
 * type while the listener is detached, so setting state from data does not report a sort change
 * back. Dismissing the disclaimer is stored in shared preferences, so once closed it stays hidden
 * on later binds.
 */
package com.veltadex.mobile.ui.article.comment

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import app.binding.TabHeaderBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.sharedPreference
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.Comment.SortType

class ArticleDetailCommentHeaderViewHolder(
    override val binding: TabHeaderBinding,
    private val tabSelectedListener: SortTypeListener
) : BindingHolder(binding) {

    private val tabListener = object : OnTabSelectedListener {

        override fun onTabReselected(tab: Tab?) {
        }

        override fun onTabUnselected(tab: Tab?) {
            val tabTextView = tab?.view
                ?.children
                ?.firstOrNull { it is TextView } as? TextView
            tabTextView?.setTypeface(Typeface.DEFAULT)
        }

        override fun onTabSelected(tab: Tab?) {
            tab?.let { tab ->
                if (tab.position in 0..1) {
                    // The tab index must match the SortType ordinal; bind relies on the same
                    // mapping through type.ordinal.
                    tabSelectedListener.onSortTypeChanged(SortType.values()[tab.position])
                }
                val tabTextView = tab.view
                    .children.first { it is TextView } as TextView
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
    }

    fun bind(type: SortType, hasExternalComments: Boolean = false) {
        // The listener is detached so that selectTab below does not call onSortTypeChanged for a
        // type the caller already supplied. It is attached again once the selection is set.
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        // The previously selected tab is un-bolded here, as onTabUnselected does not run either.
        tabListener.onTabUnselected(binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition))
        val tab = binding.tabLayout.getTabAt(type.ordinal)
        val tabTextView = tab?.view
            ?.children
            ?.firstOrNull { it is TextView } as? TextView
        tabTextView?.setTypeface(Typeface.DEFAULT_BOLD)
        binding.tabLayout.selectTab(tab)
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        // decide whether to show or hide the disclaimer
        val context = itemView.context
        val isDisclaimerDismissed = context.sharedPreference()
            .getBoolean("external_comment_disclaimer", false)
        // The disclaimer shows only when this item has external comments and the user has never
        // closed it.
        binding.disclaimerGroup.visibleIf(
            hasExternalComments && !isDisclaimerDismissed
        )
        // Hides the group right away and records the dismissal; apply writes the preference
        // asynchronously.
        binding.closeDisclaimer.setOnClickListener {
            binding.disclaimerGroup.visibility = View.GONE
            with(it.context.sharedPreference().edit()) {
                putBoolean("external_comment_disclaimer", true)
                apply()
            }
        }
    }

    interface SortTypeListener {
        fun onSortTypeChanged(type: SortType)
    }
}
