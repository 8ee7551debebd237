/*
 * Shows a horizontally snapping list of anthology items with a row of indicator tabs whose
 * background alpha follows the scroll. The init block wires the layout manager, the snap helper
 * and the scroll listener to the RecyclerView once per holder. bind swaps in the adapter and data,
 * rebuilds one tab per item and highlights the tab at the snapped position. While the user drags,
 * the listener cross-fades the current tab and its neighbour, and when scrolling stops it resets
 * its offset and re-syncs every tab.
 */
package com.veltadex.mobile.ui.timeline

import android.animation.IntEvaluator
import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineCardPagerBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.TimelineAnthology
import kotlin.math.abs

class TimelineVideoAnthologyViewHolder(
    override val binding: ItemTimelineCardPagerBinding,
) : BindingHolder(binding) {

    private val tabAlphaEvaluator = IntEvaluator()
    /**
     * Only the alpha channel of each colour is kept; the tabs change background alpha, not colour.
     */
    private val tabAlphaSelected =
        Color.alpha(ContextCompat.getColor(itemView.context, R.color.textPrimary))
    private val tabAlphaNormal =
        Color.alpha(ContextCompat.getColor(itemView.context, R.color.textHint))
    private val layoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val pagerHelper = PagerSnapHelper()

    // Fades the indicator tabs in step with the horizontal scroll offset.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // A value of -1 means no page is known yet; the first snap position seen in onScrolled or
        // bind replaces it.
        var currentPage = -1
        // Running sum of dx since the last idle state; a positive value means the drag is moving
        // toward the next page.
        var offsetX = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            offsetX += dx
            // With no snap view, for example an empty list, there is nothing to fade, so the
            // callback stops here.
            val position = pagerHelper.findSnapView(layoutManager)?.let {
                layoutManager.getPosition(it)
            } ?: return
            if (currentPage == -1) {
                currentPage = position
            }
            // The snap view can move past the neighbouring page mid-drag; this puts currentPage
            // next to the snapped position on the side the drag came from, so the fade stays
            // between adjacent tabs.
            if (abs(position - currentPage) > 1) {
                currentPage = if (offsetX < 0) {
                    position + 1
                } else {
                    position - 1
                }
            }
            val selectedTab = binding.tabLayout.getTabAt(currentPage)
            val prevTab = binding.tabLayout.getTabAt(currentPage - 1)
            val nextTab = binding.tabLayout.getTabAt(currentPage + 1)
            when {
                offsetX == 0 -> {
                    selectedTab?.setTabAlpha(tabAlphaSelected)
                    prevTab?.setTabAlpha(tabAlphaNormal)
                    nextTab?.setTabAlpha(tabAlphaNormal)
                }
                else -> {
                    // Drag progress as a fraction of one page width: with width 1000 and offsetX
                    // 250, progress is 0.25, so the selected tab moves a quarter of the way from
                    // the selected alpha to the normal alpha, and the next tab moves a quarter of
                    // the way up.
                    val progress = (offsetX / recyclerView.width.toFloat())
                        .coerceIn(-1F, 1F)
                    selectedTab?.setTabAlpha(
                        tabAlphaEvaluator.evaluate(
                            abs(progress),
                            tabAlphaSelected,
                            tabAlphaNormal
                        )
                    )
                    when {
                        progress > 0 -> {
                            nextTab?.setTabAlpha(
                                tabAlphaEvaluator.evaluate(
                                    abs(progress),
                                    tabAlphaNormal,
                                    tabAlphaSelected
                                )
                            )
                        }
                        else -> {
                            prevTab?.setTabAlpha(
                                tabAlphaEvaluator.evaluate(
                                    abs(progress),
                                    tabAlphaNormal,
                                    tabAlphaSelected
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Once scrolling stops, every tab is set from the final snap position and offsetX is
            // cleared so the next drag starts at zero.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                pagerHelper.findSnapView(layoutManager)?.let {
                    currentPage = layoutManager.getPosition(it)
                    val selectedIndex = currentPage
                    for (index in 0 until binding.tabLayout.tabCount) {
                        val tab = binding.tabLayout.getTabAt(index) ?: continue
                        if (index == selectedIndex) {
                            tab.setTabAlpha(tabAlphaSelected)
                        } else {
                            tab.setTabAlpha(tabAlphaNormal)
                        }
                    }
                    offsetX = 0
                }
            }
        }
    }

    init {
        binding.recyclerView.layoutManager = layoutManager
        pagerHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    fun bind(data: List<TimelineAnthology>, adapter: TimelineVideoAnthologyAdapter) {
        // The adapter is assigned only when it changes, so rebinding the same adapter does not
        // reset the list.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
        }
        adapter.setData(data)
        // Tabs are rebuilt on each bind so their count always equals data.size.
        binding.tabLayout.removeAllTabs()
        data.forEach { _ ->
            binding.tabLayout.addTab(newTabItem())
        }
        binding.tabLayout.visibleIf(data.size > 1)
        // Before layout there may be no snap view; the tabs then keep the normal alpha set in
        // newTabItem.
        pagerHelper.findSnapView(layoutManager)?.let {
            val position = layoutManager.getPosition(it)
            // An existing currentPage is kept so a rebind does not override the listener's page.
            if (scrollListener.currentPage == -1) {
                scrollListener.currentPage = position
            }
            for (index in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(index) ?: continue
                if (index == position) {
                    tab.setTabAlpha(tabAlphaSelected)
                } else {
                    tab.setTabAlpha(tabAlphaNormal)
                }
            }
        }
    }

    private fun newTabItem(): TabLayout.Tab {
        return binding.tabLayout.newTab().apply {
            // The indicator layout is inflated with no parent; only an ImageView root gets its
            // background alpha changed.
            customView =
                inflater.inflate(R.layout.layout_timeline_banner_indicator, null)
            (customView as? ImageView)?.background?.alpha =
                tabAlphaNormal
        }
    }

    /**
     * Does nothing when the custom view is not an ImageView or has no background.
     */
    private fun TabLayout.Tab.setTabAlpha(alpha: Int) {
        (customView as? ImageView)?.background?.alpha = alpha
    }

}
