package com.veltadex.mobile.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the list's own instances rather than new ones.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
