/*
 * Supplies the home pager's pages, one per Tab constant, picking the fragment by ordinal. A
 * position with no matching branch gets an empty Fragment, so adding a Tab without a branch yields
 * a blank page.
 */
package com.veltadex.mobile.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltadex.mobile.ui.timeline.TimelineFragment
import com.veltadex.mobile.ui.timeline.TimelineVideoFragment

class HomeFragmentAdapter(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) :
    FragmentStateAdapter(fragmentManager, lifecycleOwner.lifecycle) {
    override fun getItemCount() = HomeFragment.Tab.values().size

    override fun createFragment(position: Int) = when (position) {
        HomeFragment.Tab.Timeline.ordinal -> TimelineFragment()
        HomeFragment.Tab.Video.ordinal -> TimelineVideoFragment()
        else -> Fragment()
    }
}
