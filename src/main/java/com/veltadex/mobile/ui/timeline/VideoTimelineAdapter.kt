/*
 * Builds the video timeline from two inputs, articles and anthologies. Each input is replaced
 * through its own setter, which then rebuilds the whole item list in updateItems and submits it to
 * the inherited differ. Articles become type 0 or type 1 items, and at most one anthology pager
 * item of type 11 is inserted. onCreateViewHolder maps these types to VideoItemHolder, a plain
 * data-binding holder and AnthologyViewHolder.
 */
package com.veltadex.mobile.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltadex.mobile.databinding.ItemTimelineCardPagerBinding
import com.veltadex.mobile.databinding.ItemTimelineArticleVideoCompactedBinding
import com.veltadex.mobile.BR
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.setVisible
import app.model.Article
import app.model.ArticleListener2
import app.model.TimelineAnthology
import app.ui.video.VideoItemHolder

class VideoTimelineAdapter(private val contract: TimelineContract) : BaseAdapter() {

    private val articles = mutableListOf<Article>()

    private val anthologyItems = mutableListOf<TimelineAnthology>()

    private lateinit var anthologyAdapter: AnthologyAdapter

    /**
     * Example: 7 articles give types 0,1,1,1,1,0,1. With anthologies present, the pager goes at
     * index 5 and pushes the sixth article to index 6. With fewer than 5 articles, no pager is
     * added.
     */
    private fun updateItems() {
        val items = mutableListOf<ListItem>()
        // 每 5 项中的第一项使用紧凑布局，其余使用带缩略图的布局
        articles.toList().forEachIndexed { index, article ->
            items.add(TimelineAdapter2.ArticleViewItem(if(index % 5 == 0) 0 else 1, article))
        }

        // 合集卡片插入到第 6 个位置
        if (anthologyItems.isNotEmpty() && items.size >= 5)
            items.add(5, VideoAnthologyViewItem(anthologyItems.toList()))

        differ.submitList(items)
    }

    interface TimelineContract : ArticleListener2, AnthologyContract

    data class VideoAnthologyViewItem(
        val list: List<TimelineAnthology>
    ) : ListItem {

        /**
         * The fixed id and type 11 match the viewType handled in onCreateViewHolder. updateItems
         * adds at most one such item, so the id stays unique.
         */
        override val id: Int
            get() = 11

        override fun type(): Int = 11

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when(viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemTimelineArticleVideoCompactedBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_article_video_compacted,
                    parent,
                    false
                )
                return VideoItemHolder(binding, contract)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_video_with_thumbnail,
                    parent,
                    false
                )
                return BaseViewHolder(binding)
            }
            11 -> {
                val binding = DataBindingUtil.inflate<ItemTimelineCardPagerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_timeline_card_pager,
                    parent,
                    false
                )
                return AnthologyViewHolder(binding)
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Video holders get onDismiss when recycled, before they are reused for another row.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if(holder is VideoItemHolder) {
            holder.onDismiss()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if(holder is AnthologyViewHolder) {
            // One AnthologyAdapter is created lazily and shared by every anthology pager holder,
            // which lets AnthologyViewHolder.bind skip reassigning it.
            if(!this::anthologyAdapter.isInitialized) {
                anthologyAdapter = AnthologyAdapter(contract)
            }
            val b = getItem(position) as VideoAnthologyViewItem

            holder.bind(b.list, anthologyAdapter)
            return
        }

        if(holder is VideoItemHolder) {
            val videoItem = differ.currentList[position] as TimelineAdapter2.ArticleViewItem

            holder.bind(videoItem)
            return
        }

        // Only type 1 holders reach this point, since type 0 and type 11 holders return above.
        val item = differ.currentList[position] as TimelineAdapter2.ArticleViewItem
        holder.binding.setVariable(BR.contract, contract)
        holder.binding.setVariable(BR.article, item.article)
        // Given that, withAvatar is true only from position 5 on: position 3 gives false and
        // position 7 gives true.
        holder.binding.setVariable(BR.withAvatar, holder.itemViewType != 1 || position >= 5)

        val itemView = holder.itemView
        // Expects item_timeline_video_with_thumbnail to contain a view with id divider.
        itemView.findViewById<View>(R.id.divider).setVisible(position != 0)
    }

    /**
     * Both setters copy the given list into the adapter's own list, so later changes by the caller
     * do not reach the items.
     */
    fun setAnthologyItems(list: List<TimelineAnthology>) {
        anthologyItems.clear()
        anthologyItems.addAll(list)
        updateItems()
    }

    fun setArticles(list: List<Article>) {
        articles.clear()
        articles.addAll(list)
        updateItems()
    }
}
