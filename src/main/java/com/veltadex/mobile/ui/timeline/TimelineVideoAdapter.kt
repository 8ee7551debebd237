/*
 * Builds one video timeline from two inputs, articles and anthologies, by merging them into a
 * single RecyclerViewItem list that goes to the base adapter's list differ. Each setter replaces
 * its own backing list and then rebuilds the whole merged list, so the two setters can be called
 * in either order. The view type picks the holder: a compacted video row, a thumbnail row, or one
 * horizontal anthology pager that uses a lazily created child adapter. Video holders are stopped
 * when their view leaves the window.
 */
package com.veltadex.mobile.ui.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineArticleVideoCompactedBinding
import com.veltadex.mobile.databinding.ItemTimelineCardPagerBinding
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.visibleIf
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.TimelineAnthology
import com.veltadex.mobile.ui.video.TimelineVideoViewHolder

class TimelineVideoAdapter(
    private val contract: Contract,
) : BaseAdapter() {

    /**
     * Both backing lists belong to this adapter. Each rebuild builds a new item list from copies
     * of them, so the list sent to the differ is never one of these mutable lists.
     */
    private val articleList = mutableListOf<Article>()
    private val anthologyList = mutableListOf<TimelineAnthology>()

    /**
     * Created on the first anthology bind and then reused, so every pager binding gets the same
     * child adapter instance.
     */
    private lateinit var anthologyAdapter: TimelineVideoAnthologyAdapter

    interface Contract : ArticleContract, TimelineAnthologyContract

    fun setData(list: List<Article>) {
        articleList.clear()
        articleList.addAll(list)
        buildList()
    }

    fun setAnthologyList(list: List<TimelineAnthology>) {
        anthologyList.clear()
        anthologyList.addAll(list)
        buildList()
    }

    private fun buildList() {
        val list = mutableListOf<RecyclerViewItem>()
        // Every fifth article uses the compacted video layout (type 0), the rest the thumbnail layout (type 1)
        articleList.toList().forEachIndexed { index, article ->
            list.add(
                TimelineAdapter.ArticleViewItem(
                    viewType = if (index % 5 == 0) 0
                    else 1,
                    article = article,
                )
            )
        }
        // The pager is inserted only when there are at least five articles. With exactly five it
        // is added at the end. With seven, the sixth and seventh articles move to positions 6 and
        // 7, but their view types still come from the article index, not the shifted position.
        if (anthologyList.isNotEmpty() && list.size >= 5) {
            list.add(5, VideoAnthologyViewItem(anthologyList.toList()))
        }
        listDiffer.submitList(list)
    }

    data class VideoAnthologyViewItem(val list: List<TimelineAnthology>) : RecyclerViewItem {
        /**
         * uniqueId returns the type, so every anthology item has id 11 whatever its contents.
         */
        override fun type() = 11
        override fun uniqueId(): Int = type()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only types 0, 1 and 11 are handled; any other view type throws NotImplementedError.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemTimelineArticleVideoCompactedBinding>(
                    inflater,
                    R.layout.item_timeline_article_video_compacted, parent, false
                )
                TimelineVideoViewHolder(binding, contract)
            }
            1 -> BindingHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_timeline_video_with_thumbnail, parent, false
                )
            )
            11 -> {
                val binding = DataBindingUtil.inflate<ItemTimelineCardPagerBinding>(
                    inflater,
                    R.layout.item_timeline_card_pager, parent, false
                )
                TimelineVideoAnthologyViewHolder(binding)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (holder) {
            is TimelineVideoAnthologyViewHolder -> {
                if (!::anthologyAdapter.isInitialized) {
                    // This cast always succeeds because Contract extends
                    // TimelineAnthologyContract.
                    anthologyAdapter = TimelineVideoAnthologyAdapter(contract as TimelineAnthologyContract)
                }
                val item = getItem(position) as VideoAnthologyViewItem
                holder.bind(item.list, anthologyAdapter)
            }
            is TimelineVideoViewHolder -> {
                val item = listDiffer.currentList[position] as TimelineAdapter.ArticleViewItem
                holder.bind(item)
            }
            else -> {
                val item = listDiffer.currentList[position] as TimelineAdapter.ArticleViewItem
                holder.binding.setVariable(16, contract)
                holder.binding.setVariable(5, item.article)
                // This value is false only for thumbnail rows (type 1) at adapter positions 0 to
                // 4. For example, a thumbnail article at position 3 gets false, while one at
                // position 6, after the pager, gets true.
                holder.binding.setVariable(
                    45,
                    holder.itemViewType != 1 || position >= 5
                )
                // The divider is hidden only on the first row.
                holder.itemView.findViewById<View>(R.id.divider).visibleIf(position != 0)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is TimelineVideoViewHolder -> {
                // Stops the compacted video holder as soon as its row leaves the window, not only
                // when it is recycled.
                holder.onStop()
            }
        }
    }
}
