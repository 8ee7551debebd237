/*
 * Decides which video cell in a scrolling list plays automatically. Scroll callbacks take the
 * visible range from a LinearLayoutManager and walk the attached child views. On Wi-Fi, the first
 * VideoViewHolder in that range gets the shared player from the view model, muted and prepared
 * with its article. The other video holders are released. An analytics event is logged for each
 * attach.
 */
package com.veltadex.mobile.ui.helper

import com.veltadex.mobile.core.analytics.Analytics
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.ui.article.video.ArticleVideoViewModel
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.isWifiConnected
import com.veltadex.mobile.ui.timeline.TimelineAdapter2

/**
 * The enabled flag is read at the start of each callback, so changing it affects only later scroll
 * events; while it is false, no holder is attached or released.
 */
class VideoAutoPlayListener(
    private val adapter: BaseAdapter,
    private val videoViewModel: ArticleVideoViewModel,
    var enabled: Boolean
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!enabled) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Playback is reassigned only when the list comes to rest, not on every drag or fling
        // frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val startPosition = layoutManager.findFirstVisibleItemPosition()
            val endPosition = layoutManager.findLastVisibleItemPosition()
            // For example, if items 3 to 5 are at least partly on screen, the range is 3..5.
            val visibleRange = startPosition..endPosition
            // Only the first visible video holder gets the player; all others are released
            var requiredVideoPlay = false
            recyclerView.children.forEach { child ->
                val viewHolder = recyclerView.findContainingViewHolder(child)
                if (viewHolder is VideoViewHolder) {
                    val isVisible = viewHolder.adapterPosition in visibleRange
                    val context = recyclerView.context
                    // Without Wi-Fi, this branch is never taken, so every video holder, visible or
                    // not, is released.
                    if (isVisible && !requiredVideoPlay && context.isWifiConnected()) {
                        val item = adapter.differ.currentList[viewHolder.adapterPosition] as ListItem
                        if (item is TimelineAdapter2.ArticleViewItem) {
                            videoViewModel.requestMuteState(true)
                            videoViewModel.prepareVideo(item.article, true)
                            viewHolder.attachPlayer(videoViewModel.player)
                            Analytics.with(context).onEvent("autoPlay_video", emptyMap())
                        }
                        // The flag is set even when the item is not an ArticleViewItem, so later
                        // visible holders are released although no player was attached.
                        requiredVideoPlay = true
                    } else viewHolder.release()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!enabled) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        val visibleRange = startPosition..endPosition
        var requiredVideoPlay = false
        recyclerView.children.forEach { child ->
            val viewHolder = recyclerView.findContainingViewHolder(child)
            if (viewHolder is VideoViewHolder) {
                if (viewHolder.adapterPosition !in visibleRange)
                    viewHolder.release()
                // Zero deltas happen when RecyclerView reports a layout pass rather than a real
                // scroll, so autoplay is also chosen after a layout change without waiting for
                // idle.
                if (dx == 0 && dy == 0 && viewHolder.adapterPosition in visibleRange) {
                    val context = recyclerView.context
                    if (!requiredVideoPlay && context.isWifiConnected()) {
                        val item = adapter.differ.currentList[viewHolder.adapterPosition] as ListItem
                        if (item is TimelineAdapter2.ArticleViewItem) {
                            videoViewModel.requestMuteState(true)
                            videoViewModel.prepareVideo(item.article, true)
                            viewHolder.attachPlayer(videoViewModel.player)
                            Analytics.with(context).onEvent("autoPlay_video", emptyMap())
                        }
                        requiredVideoPlay = true
                    } else if (requiredVideoPlay) viewHolder.release()
                }
            }
        }
    }
}
