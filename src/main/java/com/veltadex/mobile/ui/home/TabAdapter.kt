/*
 * Builds the tab indicator content for the home pager: one underline and one title per Tab
 * constant. Each title is a TabTitleView wrapped in a BadgePagerTitleView, so HomeFragment can
 * later attach a badge at the same index. Clicking a title switches the pager through the
 * fragment's binding and logs an analytics event naming the list.
 */
package com.veltadex.mobile.ui.home

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.dpToPx
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import com.veltadex.mobile.core.analytics.Analytics

class TabAdapter(private val navigator: CommonNavigator, private val fragment: HomeFragment) :
    CommonNavigatorAdapter() {

    override fun getCount() = HomeFragment.Tab.values().size

    /**
     * With a null context the library's default sizes are kept. MODE_EXACTLY draws a fixed 12dp
     * line instead of matching the title width. The two interpolators move the line's ends at
     * different rates during a swipe.
     */
    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            lineWidth = context?.dpToPx(12f)?.toFloat() ?: lineWidth
            lineHeight = context?.dpToPx(2f)?.toFloat() ?: lineHeight
            roundRadius = context?.dpToPx(1f)?.toFloat() ?: roundRadius
            setColors(ContextCompat.getColor(fragment.requireContext(), R.color.textPrimary))
            mode = LinePagerIndicator.MODE_EXACTLY
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator()
        }
    }

    /**
     * The normal and selected colors are the same, so selection shows only through the weight and
     * size changes in TabTitleView.
     */
    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return TabTitleView(context, navigator).apply {
            val color =
                ContextCompat.getColor(fragment.requireContext(), R.color.textPrimary)
            normalColor = color
            selectedColor = color
            setText(
                when (index) {
                    HomeFragment.Tab.Timeline.ordinal -> R.string.home_tab_timeline
                    HomeFragment.Tab.Video.ordinal -> R.string.home_tab_videos
                    else -> R.string.app_name
                }
            )
            // Sets the page through fragment.binding, which must already be assigned.
            setOnClickListener {
                fragment.binding.pager.currentItem = index
                Analytics.with(it.context).onEvent(
                    "click_listTab",
                    mapOf(
                        "list_id" to when (index) {
                            HomeFragment.Tab.Timeline.ordinal -> "index_list"
                            HomeFragment.Tab.Video.ordinal -> "video_list"
                            else -> ""
                        }
                    )
                )
            }
        }.let {
            // The badge is offset -12dp from the title's right edge and 8dp from its top. Here the
            // context must be non-null.
            BadgePagerTitleView(context).apply {
                innerPagerTitleView = it
                xBadgeRule = BadgeRule(BadgeAnchor.RIGHT, -context!!.dpToPx(12f))
                yBadgeRule = BadgeRule(BadgeAnchor.TOP, context.dpToPx(8f))
            }
        }
    }
}
