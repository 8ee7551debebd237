/*
 * Runs a horizontal, page-snapping list of anthologies with a row of tab indicators whose opacity
 * follows the scroll. The init block attaches the layout manager, the PagerSnapHelper and the
 * scroll listener once per holder, and bind supplies the data and rebuilds one tab per anthology.
 * During a drag, onScrolled blends the current tab toward the normal alpha and its neighbour
 * toward the selected one, in proportion to the distance moved. When scrolling stops,
 * onScrollStateChanged sets every tab's final alpha.
 */
package com.veltadex.mobile.ui.timeline

import android.animation.IntEvaluator
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.databinding.ItemTimelineCardPagerBinding
import com.google.android.material.tabs.TabLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible
import kotlin.math.abs
import app.model.TimelineAnthology

class AnthologyViewHolder(override val binding: ItemTimelineCardPagerBinding) : BaseViewHolder(binding) {

    private val tabAlphaEvaluator = IntEvaluator()
    /**
     * Takes the alpha byte of an ARGB colour. For 0x8A000000, shr 24 sign-extends to a negative
     * Int, and masking with 0xFF leaves 138.
     */
    private val tabAlphaSelected  = (ContextCompat.getColor(itemView.context, R.color.textPrimary) shr 24) and 0xFF
    private val tabAlphaNormal  = (ContextCompat.getColor(itemView.context, R.color.textHint) shr 24) and 0xFF
    private val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Horizontal pixels scrolled since the list last went idle; its sign gives the drag
        // direction.
        var totalDX: Int = 0
        // The page the tabs treat as current; -1 means it is not yet known.
        var currentPosition = -1

        override fun onScrollStateChanged(
            recyclerView: RecyclerView,
            state: Int
        ) {
            super.onScrollStateChanged(recyclerView, state)

            when(state) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val view = snapHelper.findSnapView(layoutManager) ?: return
                    val pos = layoutManager.getPosition(view)
                    this.currentPosition = pos
                    for(i in 0 until binding.tabLayout.tabCount) {
                        val it = binding.tabLayout.getTabAt(i) ?: continue

                        if (i == pos)
                            setTabAlpha(it, tabAlphaSelected)
                        else
                            setTabAlpha(it, tabAlphaNormal)
                    }

                    totalDX = 0
                }
            }
        }

        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            totalDX += dx

            val view = snapHelper.findSnapView(layoutManager) ?: return
            val pos = layoutManager.getPosition(view)
            if (this.currentPosition == -1) {
                this.currentPosition = pos
            }

            // 快速滚动时可能导致 position 跳跃, 修正一下
            if (kotlin.math.abs(pos - this.currentPosition) > 1) {
                // Example: current is 0 and a fling snaps to 3 with positive totalDX, so current
                // becomes 2, the page just before the one being approached.
                this.currentPosition = if (totalDX < 0) pos + 1 else pos - 1
            }

            // getTabAt returns null for an index below 0 or past the last tab, so the first and
            // last pages simply have no left or right neighbour.
            val tabCurrent = binding.tabLayout.getTabAt(this.currentPosition)
            val tabLeft = binding.tabLayout.getTabAt(this.currentPosition - 1)
            val tabRight = binding.tabLayout.getTabAt(this.currentPosition + 1)
            if (totalDX == 0) {
                if (tabCurrent != null) {
                    setTabAlpha(tabCurrent, tabAlphaSelected)
                }
                if (tabLeft != null) {
                    setTabAlpha(tabLeft, tabAlphaNormal)
                }
                if (tabRight != null) {
                    setTabAlpha(tabRight, tabAlphaNormal)
                }
            } else {
                // Example: a width of 1000 and totalDX of 250 give 0.25. With selected 222 and
                // normal 97, the current tab drops to 190 and the right neighbour rises to 128,
                // because IntEvaluator truncates start plus fraction times the difference.
                val percentX = (totalDX / recyclerView.width.toFloat()).coerceIn(-1F, 1F)

                if (tabCurrent != null) {
                    val tabCurrentAlpha = tabAlphaEvaluator.evaluate(abs(percentX), tabAlphaSelected, tabAlphaNormal)
                    setTabAlpha(tabCurrent, tabCurrentAlpha)
                }

                if (percentX > 0) {
                    if (tabRight != null) {
                        val tabRightAlpha = tabAlphaEvaluator.evaluate(abs(percentX), tabAlphaNormal, tabAlphaSelected)
                        setTabAlpha(tabRight, tabRightAlpha)
                    }
                } else {
                    if (tabLeft != null) {
                        val tabLeftAlpha = tabAlphaEvaluator.evaluate(abs(percentX), tabAlphaNormal, tabAlphaSelected)
                        setTabAlpha(tabLeft, tabLeftAlpha)
                    }
                }
            }
        }
    }

    private fun createTab(): TabLayout.Tab {
        val tab = binding.tabLayout.newTab()

        val inflater: LayoutInflater = inflater
        // The view is inflated without a parent because TabLayout attaches the custom view itself.
        // New tabs start at the normal alpha.
        tab.customView = inflater.inflate(R.layout.layout_timeline_banner_indicator, null)
        val indicator = tab.customView as? ImageView
        if (indicator != null) {
            indicator.background.alpha = tabAlphaNormal
        }
        return tab
    }

    private fun setTabAlpha(tab: TabLayout.Tab, alpha: Int) {
        val indicator = tab.customView as? ImageView ?: return
        indicator.background.alpha = alpha
    }

    init {
        binding.recyclerView.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    fun bind(data: List<TimelineAnthology>, adapter: AnthologyAdapter) {
        // Assigning the same adapter again is skipped, so a rebind keeps the pager's existing
        // adapter instead of reattaching it.
        if(binding.recyclerView.adapter != adapter)
            binding.recyclerView.adapter = adapter
        adapter.submitAnthology(data)

        binding.tabLayout.removeAllTabs()

        for(i in data)
            binding.tabLayout.addTab(createTab())

        // A single anthology needs no indicator, so the strip shows only when there are at least
        // two.
        binding.tabLayout.setVisible(data.size > 1)

        // Without a snapped view, such as before the first layout, every tab keeps the normal
        // alpha that createTab set.
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val pos = layoutManager.getPosition(view)
        if(scrollListener.currentPosition == -1)
            scrollListener.currentPosition = pos
        for(i in 0 until binding.tabLayout.tabCount) {
            val it = binding.tabLayout.getTabAt(i) ?: continue

            if (i == pos)
                setTabAlpha(it, tabAlphaSelected)
            else
                setTabAlpha(it, tabAlphaNormal)
        }
    }
}
