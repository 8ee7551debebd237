/*
 * Keeps a two-tab TabLayout in step with Comment.SortType, mapping tab index i to sort ordinal 1 -
 * i in both directions. selectSortType selects a tab from code with the listener detached, so the
 * change is not reported through SortTypeListener. Taps by the user go through tabListener
 * instead, which reports the new type and bolds the tab's label, while onTabUnselected resets the
 * old label. Styling always targets the first TextView child of a tab's view.
 */
package com.veltadex.mobile.ui.group.comment

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.ui.base.BaseViewHolder
import app.binding.TabLayoutBinding
import app.model.Comment

class SortTabViewHolder(override val binding: TabLayoutBinding, private val tabSelectedListener: SortTypeListener) :
BaseViewHolder(binding) {

    interface SortTypeListener {
        fun onSortTypeChanged(sortType: Comment.SortType)
    }

    // Tabs are laid out in reverse order of Comment.SortType
    fun selectSortType(type: Comment.SortType, notifyChange: Boolean = false) {
        // Detaching first stops selectTab below from firing onSortTypeChanged; the listener is
        // added back as the last step.
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        for (i in 0 until binding.tabLayout.tabCount) {
            (binding.tabLayout.getTabAt(i) ?.view ?.children?.firstOrNull { it is TextView } as? TextView) ?.typeface =
                Typeface.DEFAULT
        }
        (binding.tabLayout.getTabAt(1 - type.ordinal) ?.view ?.children?.firstOrNull { it is TextView }) ?.let {
            textView -> (textView as TextView).typeface = Typeface.DEFAULT_BOLD
        }
        // For example, ordinal 0 selects tab 1 and ordinal 1 selects tab 0.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1 - type.ordinal))
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val index = tab.position
            // Only positions 0 and 1 map to a sort type: tab 0 reports ordinal 1 and tab 1 reports
            // ordinal 0.
            if (index in 0..1) {
                tabSelectedListener.onSortTypeChanged(Comment.SortType.values()[1 - index])
            }
            (tab.view.children.first { it is TextView } as TextView).setTypeface(
                Typeface.DEFAULT_BOLD
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab ?.view ?.children?.firstOrNull { it is TextView }) ?.let {
                    textView -> (textView as TextView).typeface = Typeface.DEFAULT
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

}
