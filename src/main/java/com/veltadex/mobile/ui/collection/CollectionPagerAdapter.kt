/*
 * Provides two pages, each a CollectionChildFragment. Its arguments carry the ArticleType ordinal
 * from getItemViewType, so position 0 gives Normal and position 1 gives Video.
 */
package com.veltadex.mobile.ui.collection

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.veltadex.mobile.ui.model.ArticleType
import com.veltadex.mobile.ui.base.BaseFragment

class CollectionPagerAdapter(fragment: BaseFragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return CollectionChildFragment().apply {
            arguments = CollectionChildFragment.createArguments(getItemViewType(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ArticleType.Normal.ordinal
            1 -> ArticleType.Video.ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // Fixed at two pages, so the else branch of getItemViewType is never reached from this
        // adapter's own pages.
        return 2
    }
}
