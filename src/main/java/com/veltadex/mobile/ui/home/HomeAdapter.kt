/*
 * Gives the home pager one fragment per HomeFragment.Tab value, choosing the fragment type by the
 * tab's ordinal.
 */
package com.veltadex.mobile.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltadex.mobile.ui.news.ShortNewsFragment
import com.veltadex.mobile.ui.timeline.TimelineFragment
import com.veltadex.mobile.ui.timeline.TimelineVideoFragment

class HomeAdapter(manager: FragmentManager, owner: LifecycleOwner) :
    FragmentStateAdapter(manager, owner.lifecycle) {

    override fun getItemCount(): Int {
        return HomeFragment.Tab.values().size
    }

    /**
     * Pages match tab ordinals, so reordering Tab changes which fragment each page gets. A
     * position matching no listed tab gets a plain empty Fragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        HomeFragment.Tab.Timeline.ordinal -> TimelineFragment()
        HomeFragment.Tab.ShortNews.ordinal -> ShortNewsFragment()
        HomeFragment.Tab.Video.ordinal -> TimelineVideoFragment()
        else -> Fragment()
    }
}
