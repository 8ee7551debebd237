/*
 * A tab title that turns bold when selected and scales its text between 16 and 20 as a page
 * scrolls in or out. After each weight change it asks the navigator for a layout pass so the row
 * re-measures the new widths.
 */
package com.veltadex.mobile.ui.home

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TabTitleView(context: Context?, private val navigator: CommonNavigator) :
    SimplePagerTitleView(context) {

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT)
        navigator.requestLayout()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT_BOLD)
        navigator.requestLayout()
    }

    /**
     * Percent 0 gives 16, 0.5 gives 18 and 1 gives 20, in sp through TextView.setTextSize.
     */
    private fun updateTextSize(percent: Float) {
        textSize = percent * 4 + 16
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
        updateTextSize(enterPercent)
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
        // Inverted, so a fully left tab returns to 16.
        updateTextSize(1 - leavePercent)
    }
}
