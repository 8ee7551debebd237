/*
 * Builds and binds the discover screen's mixed list: sources, a looping banner row, two fixed
 * entrance cards, a short-news item, a tag section and anthology cards. The setters setData,
 * setShortNews, setAnthologies and showNews each store their slice of state in this adapter's
 * fields and then call refreshItems. refreshItems rebuilds the whole ListItem list in a fixed
 * order and submits it to the base adapter's differ. onCreateViewHolder picks a layout and holder
 * per view type, and onBindViewHolder matches each holder to its item. A changed short news
 * travels as an Article payload from DiscoverDiffCallback to the three-argument bind, which
 * rebinds only the news.
 */
package com.veltadex.mobile.ui.discover

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.anthology.AnthologyArticlesViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.base.dpToPx
import com.veltadex.mobile.databinding.ItemDiscoverSourcesBinding
import com.veltadex.mobile.databinding.ItemDiscoverTagListBinding
import app.binding.StatusPanelBinding
import app.binding.TabHostBinding
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import app.model.Article
import app.model.ArticleTag
import app.model.BannerItem
import app.model.Source
import app.model.TimelineAnthology

class DiscoverAdapter(private val contract: DiscoverContract) : BaseAdapter() {

    /**
     * Copied from sourceCount in setData and handed unchanged to the sources holder; it stays 0
     * until setData first runs.
     */
    private var layoutStyle: Int = 0
    private val sources: ArrayList<Source> = arrayListOf()
    private val tags: ArrayList<ArticleTag> = arrayListOf()
    /**
     * Stays null until showNews runs, and nothing here sets it back to null, so once shown the
     * short-news row stays in the list.
     */
    private var news: Article? = null
    private val shortNews: ArrayList<BannerItem> = arrayListOf()
    private val anthologies: ArrayList<TimelineAnthology> = arrayListOf()

    class DiscoverDiffCallback : ListItemDiffCallback() {
        // When both items are short-news rows, the new Article becomes the payload, so the
        // three-argument onBindViewHolder can call bindNews alone instead of a full rebind.
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            if (oldItem is DiscoverShortNewsViewItem && newItem is DiscoverShortNewsViewItem) {
                return newItem.news
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Every call rebuilds the full list from the current fields, so one setter's change also
     * resubmits every other section unchanged and lets the differ skip those rows.
     */
    private fun refreshItems() {
        val items = arrayListOf<ListItem>()
        if (sources.isNotEmpty()) {
            // toList takes a snapshot, so a later clear and addAll on these fields cannot alter an
            // item already handed to the differ, which would make old and new compare equal.
            items.add(DiscoverSourcesViewItem(sources.toList()))
        }
        if (shortNews.isNotEmpty()) {
            items.add(DiscoverBannerViewItem(shortNews.toList()))
        }
        // The two entrance cards are added on every refresh, so even with all data empty the list
        // still holds these two rows.
        items.add(
            DiscoverEntranceViewItem(
                bgId = R.drawable.bg_discover_vote,
                iconId = R.drawable.ic_discover_vote,
                titleId = R.string.discover_entrance_vote,
                contentId = R.string.discover_entrance_vote_description
            )
        )
        items.add(
            DiscoverEntranceViewItem(
                bgId = R.drawable.bg_discover_quiz,
                iconId = R.drawable.ic_discover_quiz,
                titleId = R.string.discover_entrance_quiz,
                contentId = R.string.discover_entrance_quiz_description
            )
        )
        news?.let { items.add(DiscoverShortNewsViewItem(it)) }
        // A section title is added only together with its content, so an empty tag list removes
        // both rows.
        if (tags.isNotEmpty()) {
            items.add(DiscoverTitleViewItem(R.string.discover_label_tag))
            items.add(DiscoverTagListViewItem(tags.toList()))
        }
        if (anthologies.isNotEmpty()) {
            items.add(DiscoverTitleViewItem(R.string.discover_label_anthology))
            // Each anthology gets its own row; with three anthologies this section adds four rows
            // counting the title.
            anthologies.forEach {
                items.add(DiscoverAnthologyViewItem(it))
            }
        }
        differ.submitList(items)
    }

    private fun onEntranceClick(
        item: DiscoverEntranceViewItem,
        adapter: DiscoverAdapter,
        view: View
    ) {
        // Cards are told apart only by titleId; a card whose titleId matches neither string does
        // nothing on click.
        when (item.titleId) {
            R.string.discover_entrance_vote -> {
                adapter.contract.toVoteList()
            }
            R.string.discover_entrance_quiz -> {
                adapter.contract.toQuiz()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 3 is the type() of DiscoverBannerViewItem; a view type with no branch here
        // throws NotImplementedError.
        return when (viewType) {
            6 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.item_discover_title,
                    parent, false
                )
                BaseViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<TabHostBinding>(
                    inflater, R.layout.item_discover_banner,
                    parent, false
                )
                DiscoverBannerViewHolder(binding, contract)
            }
            10 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    inflater, R.layout.item_discover_event_entrance,
                    parent, false
                )
                BaseViewHolder(binding)
            }
            14 -> {
                val binding = DataBindingUtil.inflate<StatusPanelBinding>(
                    inflater, R.layout.item_discover_short_news,
                    parent, false
                )
                DiscoverNewsViewHolder(binding)
            }
            4 -> {
                val binding = DataBindingUtil.inflate<ItemDiscoverSourcesBinding>(
                    inflater, R.layout.item_discover_sources,
                    parent, false
                )
                DiscoverSourcesViewHolder(binding, contract)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<ItemDiscoverTagListBinding>(
                    inflater, R.layout.item_discover_tag_list,
                    parent, false
                )
                DiscoverTagListViewHolder(binding, contract)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemTimelineAnthologyBinding>(
                    inflater, R.layout.item_timeline_anthology,
                    parent, false
                )
                AnthologyArticlesViewHolder(binding)
            }
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Checks run top to bottom; the title and entrance rows both use a plain BaseViewHolder,
        // so they can only be told apart by itemViewType. Each cast throws ClassCastException if
        // an item does not match its holder.
        when {
            holder is DiscoverSourcesViewHolder -> {
                (item as DiscoverSourcesViewItem).apply {
                    // Binds from the adapter's own sources field and layoutStyle rather than the
                    // list stored in the item.
                    holder.bindSources(sources, layoutStyle)
                }
            }
            holder is DiscoverTagListViewHolder -> {
                (item as DiscoverTagListViewItem).apply {
                    holder.bindTags(tags)
                }
            }
            // title view
            holder.itemViewType == 6 -> {
                (item as DiscoverTitleViewItem).apply {
                    holder.binding.setVariable(64, stringId)
                }
            }
            holder is AnthologyArticlesViewHolder -> {
                val binding = holder.binding
                binding.setTimelineItem(contract)
                (item as DiscoverAnthologyViewItem).apply {
                    holder.bind(this.anthology)
                }
                // Margins are set in px from dp on every bind, for example 4f dp on the top and
                // 20f dp on the bottom; assigning layoutParams back is what makes the view apply
                // them.
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                binding.container.run {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = holder.itemView.context.dpToPx(4f)
                    params.bottomMargin = holder.itemView.context.dpToPx(20f)
                    layoutParams = params
                }
            }
            holder is DiscoverBannerViewHolder -> {
                (item as DiscoverBannerViewItem).banners.apply {
                    holder.setBanners(this)
                }
            }
            // entrance view; the ints are data binding variable ids
            holder.itemViewType == 10 -> {
                (item as DiscoverEntranceViewItem).apply {
                    holder.binding.setVariable(8, bgId)
                    holder.binding.setVariable(30, iconId)
                    holder.binding.setVariable(64, titleId)
                    holder.binding.setVariable(13, contentId)
                    // True only for the quiz card, so the vote card gets false.
                    holder.binding.setVariable(52, titleId == R.string.discover_entrance_quiz)
                    // Setting a new listener on each bind replaces the one from the previous bind
                    // on a recycled view.
                    holder.itemView.setOnClickListener { onEntranceClick(this, this@DiscoverAdapter, it) }
                }
            }
            holder is DiscoverNewsViewHolder -> {
                (item as DiscoverShortNewsViewItem).apply {
                    holder.bindNews(this.news)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is looked at; any payload that is not an Article, or a holder
        // other than the news holder, goes through the base adapter's handling.
        val payload = payloads.firstOrNull()
        when {
            payload == null || payload !is Article
                    || holder !is DiscoverNewsViewHolder -> {
                super.onBindViewHolder(holder, position, payloads)
            }
            else -> {
                // Partial bind: only the news content changes, without touching the rest of the
                // row.
                holder.bindNews(payload)
            }
        }
    }

    /**
     * Replaces the whole anthology list; an empty list drops the anthology title and cards.
     */
    fun setAnthologies(list: List<TimelineAnthology>) {
        anthologies.clear()
        anthologies.addAll(list)
        refreshItems()
    }

    /**
     * Replaces the banners; an empty list removes the banner row on the next refresh.
     */
    fun setShortNews(list: List<BannerItem>) {
        shortNews.clear()
        shortNews.addAll(list)
        refreshItems()
    }

    /**
     * Replaces sources and tags together, so both sections refresh from one call.
     */
    fun setData(item: DiscoverViewItem) {
        layoutStyle = item.sourceCount
        sources.run {
            clear()
            addAll(item.sourceList)
        }
        tags.run {
            clear()
            addAll(item.tagList)
        }
        refreshItems()
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> =
        DiscoverDiffCallback()

    /**
     * Stores the article and rebuilds, so the news row appears right after the entrance cards.
     */
    fun showNews(news: Article) {
        this.news = news
        refreshItems()
    }
}
