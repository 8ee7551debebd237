/*
 * Supplies one GroupFragment page per group to ViewPager2, using the host fragment's child
 * fragment manager and view lifecycle, so it must be created while that fragment has a view.
 * getItems returns the backing list itself, and this class does not announce changes made through
 * it.
 */
package com.veltadex.mobile.ui.group

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.Group2

class GroupPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    private val items: MutableList<Group2> = mutableListOf()

    fun getItems() = items

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun createFragment(position: Int) =
            GroupFragment().apply {
                arguments = GroupFragment.createArguments(getItem(position).id)
            }
}
