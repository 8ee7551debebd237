/*
 * Supplies two notification tabs to a ViewPager2: position 0 shows replies and position 1 shows
 * likes. Each page is a new NotificationChildFragment whose arguments carry the tab type returned
 * by getItemViewType.
 */
package com.veltadex.mobile.ui.notification

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltadex.mobile.ui.base.BaseFragment

class NotificationPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val args = NotificationChildFragment.createArguments(getItemViewType(position))
        return NotificationChildFragment().apply { arguments = args }
    }

    /**
     * Any other position falls back to the default type, but getItemCount of 2 means only 0 and 1
     * are requested.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_REPLY
            1 -> TYPE_LIKE
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount() = 2

    companion object {
        const val TYPE_REPLY = 0
        const val TYPE_LIKE = 1
    }
}
