/*
 * Turns separately stored search results and suggestions into one flat row list for a
 * RecyclerView. Each public setter replaces part of that state and calls buildItems, which emits
 * either result sections or, when every result list is empty, the suggestion blocks, and hands the
 * list to an AsyncListDiffer. Position-based methods read differ.currentList, not the backing
 * lists. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on which item class
 * goes with which view type and holder, since binding casts the item back by holder type.
 */
package com.veltadex.mobile.ui.search

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleRowBinding
import app.model.ArticleTag
import app.model.PlaceholderSearchItem
import app.model.PlaceholderTimelineItem
import com.veltadex.mobile.ui.model.SearchActionViewItem
import com.veltadex.mobile.ui.model.SearchEmptyItem
import app.model.SearchEventResultViewItem
import com.veltadex.mobile.ui.model.SearchHistoryViewItem
import com.veltadex.mobile.ui.model.SearchHotWordsViewItem
import app.model.SearchItem
import com.veltadex.mobile.ui.model.SearchRecommendViewItem
import app.model.SearchResultViewItem
import app.model.SearchSourceResultViewItem
import app.model.SearchTagResultViewItem
import com.veltadex.mobile.ui.model.SearchTitleViewItem
import app.model.Titled
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class SearchResultAdapter(
    private val resources: Resources,
    private val contract: SearchContract
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type ids. They must stay distinct, because the two action ids are carried inside
     * SearchActionViewItem.type and returned as is by getItemViewType.
     */
    companion object {
        private const val VIEW_TYPE_ARTICLE = 11
        private const val VIEW_TYPE_TITLE = 10
        private const val VIEW_TYPE_HISTORY_KEYWORD = 0
        private const val VIEW_TYPE_HOT_KEYWORD = 1
        private const val VIEW_TYPE_RECOMMEND = 2
        private const val VIEW_TYPE_DISCLAIMER = 3
        private const val VIEW_TYPE_ACTION_SHOW_MORE_SOURCE_RESULT = 4
        private const val VIEW_TYPE_ACTION_SHOW_MORE_VIDEO_RESULT = 12
        private const val VIEW_TYPE_SOURCE_RESULT = 14
        private const val VIEW_TYPE_TAG_RESULT = 15
        private const val VIEW_TYPE_DIVIDER = 13
        private const val VIEW_TYPE_EVENT_RESULT = 16
    }

    /**
     * True once the more-sources row is tapped; while false and there are two or more sources,
     * only the first is listed. setResults resets it.
     */
    private var sourcesExpanded = false
    /**
     * Whether buildItems puts the disclaimer placeholder at the top of the results; it has no
     * effect on the suggestion layout.
     */
    private var disclaimerVisible: Boolean = false
    /**
     * Diffs each submitted list against the current one off the main thread and dispatches the
     * changes to this adapter; currentList is the only list rows are read from.
     */
    private val differ = AsyncListDiffer(this, SearchItemDiffCallback())
    private val historyTexts = ArrayList<String>()
    private val hotWords = ArrayList<String>()
    private val recommendTags = ArrayList<ArticleTag>()
    private val videos = ArrayList<SearchResultViewItem>()
    /**
     * Adds the more-videos action row under the videos; starts true and is set by setResults and
     * setVideos.
     */
    private var hasMoreVideos = true
    private val articles = ArrayList<SearchResultViewItem>()
    private val sources = ArrayList<SearchSourceResultViewItem>()
    private val tags = ArrayList<SearchTagResultViewItem>()
    private val events = ArrayList<SearchEventResultViewItem>()

    /**
     * Replaces only the articles; the other results and the expanded flag are kept, and the whole
     * list is rebuilt.
     */
    fun setArticles(articles: List<SearchResultViewItem>) {
        this.articles.clear()
        this.articles.addAll(articles)
        differ.submitList(buildItems())
    }

    /**
     * Stores the suggestion data, which shows only while every result list is empty, since
     * buildItems picks one layout or the other.
     */
    fun setSuggestions(emptyItem: SearchEmptyItem) {
        historyTexts.clear()
        historyTexts.addAll(emptyItem.historyList.map { it.content })
        hotWords.clear()
        hotWords.addAll(emptyItem.hotList)
        recommendTags.clear()
        recommendTags.addAll(emptyItem.recommendList)
        differ.submitList(buildItems())
    }

    /**
     * Replaces every result list at once; lists left out default to empty, so a call with only
     * articles clears videos, sources, tags and events.
     */
    fun setResults(
        articles: List<SearchResultViewItem> = listOf(),
        videos: List<SearchResultViewItem> = listOf(),
        hasMoreVideos: Boolean = true,
        sources: List<SearchSourceResultViewItem> = listOf(),
        tags: List<SearchTagResultViewItem> = listOf(),
        events: List<SearchEventResultViewItem> = listOf()
    ) {
        this.hasMoreVideos = hasMoreVideos
        // New results start with the sources collapsed again.
        this.sourcesExpanded = false
        this.videos.clear()
        this.videos.addAll(videos)
        this.articles.clear()
        this.articles.addAll(articles)
        this.sources.clear()
        this.sources.addAll(sources)
        this.tags.clear()
        this.tags.addAll(tags)
        this.events.clear()
        this.events.addAll(events)
        differ.submitList(buildItems())
    }

    fun setDisclaimerVisible(visible: Boolean) {
        disclaimerVisible = visible
        differ.submitList(buildItems())
    }

    /**
     * Replaces the videos and the more-videos flag, keeping the other sections as they are.
     */
    fun setVideos(videos: List<SearchResultViewItem>, hasMoreVideos: Boolean) {
        this.hasMoreVideos = hasMoreVideos
        this.videos.clear()
        this.videos.addAll(videos)
        differ.submitList(buildItems())
    }

    /**
     * Maps each item class to its view type; action items carry their own type so the two kinds of
     * more row can be told apart in onActionClick.
     */
    override fun getItemViewType(position: Int): Int = when (val item = differ.currentList[position]) {
        is SearchHistoryViewItem -> VIEW_TYPE_HISTORY_KEYWORD
        is SearchHotWordsViewItem -> VIEW_TYPE_HOT_KEYWORD
        is SearchRecommendViewItem -> VIEW_TYPE_RECOMMEND
        is PlaceholderSearchItem -> VIEW_TYPE_DISCLAIMER
        is SearchTitleViewItem -> VIEW_TYPE_TITLE
        is SearchResultViewItem -> VIEW_TYPE_ARTICLE
        is SearchActionViewItem -> item.type
        is PlaceholderTimelineItem -> VIEW_TYPE_DIVIDER
        is SearchSourceResultViewItem -> VIEW_TYPE_SOURCE_RESULT
        is SearchTagResultViewItem -> VIEW_TYPE_TAG_RESULT
        is SearchEventResultViewItem -> VIEW_TYPE_EVENT_RESULT
        else -> super.getItemViewType(position)
    }

    /**
     * Creates the holder for a view type; typed holders get the contract for clicks, while title,
     * divider and action rows use a plain BaseViewHolder filled in onBindViewHolder. Unknown types
     * throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        LayoutInflater.from(parent.context).run {
            when (viewType) {
                VIEW_TYPE_HISTORY_KEYWORD -> SearchHistoryViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_history,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_HOT_KEYWORD -> SearchHotWordsViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_hot_keywords,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_RECOMMEND -> SearchRecommendViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_recommend_tag,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_DISCLAIMER -> SearchHeaderViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_result_disclaimer,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_TITLE -> BaseViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_result_title,
                        parent,
                        false
                    )
                )
                VIEW_TYPE_ARTICLE -> HighlightedItemViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_result,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_DIVIDER -> BaseViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_result_divider,
                        parent,
                        false
                    )
                )
                VIEW_TYPE_SOURCE_RESULT -> HighlightedTitleViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_source_result,
                        parent,
                        false
                    ), contract
                )
                VIEW_TYPE_TAG_RESULT -> SearchTagResultViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_tag_result,
                        parent,
                        false
                    ), contract
                )
                // Both action types share one layout; which action runs is decided by the view
                // type on click.
                VIEW_TYPE_ACTION_SHOW_MORE_SOURCE_RESULT, VIEW_TYPE_ACTION_SHOW_MORE_VIDEO_RESULT -> BaseViewHolder(
                    DataBindingUtil.inflate(
                        this,
                        R.layout.item_search_result_action, parent, false
                    )
                )
                VIEW_TYPE_EVENT_RESULT -> {
                    SearchResultViewHolder(
                        DataBindingUtil.inflate(this, R.layout.item_search_result_event, parent, false),
                        contract
                    )
                }
                else -> throw NotImplementedError()
            }
        }

    private class SearchItemDiffCallback() : DiffUtil.ItemCallback<SearchItem>() {

        /**
         * Items of different classes are never the same. Titled items match by item id. Any other
         * two items of one class count as the same item, and equals then decides whether to
         * rebind.
         */
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            if (oldItem::class != newItem::class) return false
            if (oldItem is Titled && newItem is Titled) {
                return oldItem.getItemId() == newItem.getItemId()
            }
            return true
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Builds the full row list from the stored state. With results: optional disclaimer, sources,
     * tags, a titled video block, one titled event, then titled articles, with a divider after
     * each section except the articles. Without results: history, hot words and recommended tags,
     * each as one row if non-empty.
     */
    private fun buildItems(): List<SearchItem> = ArrayList<SearchItem>().apply {
        if (hasResults()) {
            if (disclaimerVisible) {
                add(PlaceholderSearchItem())
            }
            if (hasSources()) {
                // One source, or an expanded list, shows every source each followed by a divider,
                // so three expanded sources give six rows. Otherwise three sources give three
                // rows: the first source, the more action and one divider.
                if (sources.size <= 1 || sourcesExpanded) {
                    for (item in sources) {
                        add(item)
                        add(PlaceholderTimelineItem())
                    }
                } else {
                    add(sources.first())
                    add(
                        SearchActionViewItem(
                            resources.getString(R.string.search_source_result_more),
                            VIEW_TYPE_ACTION_SHOW_MORE_SOURCE_RESULT
                        )
                    )
                    add(PlaceholderTimelineItem())
                }
            }
            if (hasTags()) {
                // Every tag result gets its own divider row.
                for (item in tags) {
                    add(item)
                    add(PlaceholderTimelineItem())
                }
            }
            if (hasVideos()) {
                add(SearchTitleViewItem(resources.getString(R.string.search_video_result)))
                for (item in videos) {
                    add(item)
                }
                // The more action sits under the last video, before the section divider.
                if (hasMoreVideos) {
                    add(
                        SearchActionViewItem(
                            resources.getString(R.string.search_video_result_more),
                            VIEW_TYPE_ACTION_SHOW_MORE_VIDEO_RESULT
                        )
                    )
                }
                add(PlaceholderTimelineItem())
            }
            if (hasEvents()) {
                add(SearchTitleViewItem(resources.getString(R.string.search_event_result)))
                // Only the first event is listed, even when more were passed in.
                add(events.first())
                add(PlaceholderTimelineItem())
            }
            if (hasArticles()) {
                // Articles end the list with no trailing divider; spacing between article rows is
                // handled in onViewAttachedToWindow.
                add(SearchTitleViewItem(resources.getString(R.string.search_article_result)))
                for (item in articles) {
                    add(item)
                }
            }
        } else {
            if (hasHistory()) {
                // toList copies the texts so a later clear on the backing list cannot change an
                // item the differ already holds, which could make old and new items compare equal
                // and skip the rebind.
                add(SearchHistoryViewItem(historyTexts.toList()))
            }
            if (hasHotWords()) {
                add(SearchHotWordsViewItem(hotWords.toList()))
            }
            if (hasRecommendTags()) {
                add(SearchRecommendViewItem(recommendTags.toList()))
            }
        }
    }

    /**
     * Shows an article row's divider only when the row above is also a SearchResultViewItem, so
     * the first row after a title or another section has none; for title, a1, a2 the divider of a1
     * is hidden and that of a2 is shown.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == VIEW_TYPE_ARTICLE) {
            // Reset to hidden first, since recycled holders keep the visibility from their last
            // position.
            holder.binding.root.findViewById<View>(R.id.divider).visibility = View.GONE
            val adapterPosition = holder.bindingAdapterPosition
            // bindingAdapterPosition is -1 when the holder has no position; the range check then
            // fails and the divider stays hidden, as it does at position 0.
            if (adapterPosition - 1 in 0 until itemCount
                && differ.currentList[adapterPosition - 1] is SearchResultViewItem
            ) {
                holder.binding.root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The casts rely on getItemViewType and onCreateViewHolder mapping each item class to the
     * matching holder; a mismatch fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SearchHistoryViewHolder -> holder.bind(differ.currentList[position] as SearchHistoryViewItem)
            is SearchHotWordsViewHolder -> holder.bind(differ.currentList[position] as SearchHotWordsViewItem)
            is SearchRecommendViewHolder -> holder.bind(differ.currentList[position] as SearchRecommendViewItem)
            is HighlightedItemViewHolder -> {
                holder.bind(differ.currentList[position] as SearchResultViewItem)
            }
            is HighlightedTitleViewHolder -> {
                holder.bind(differ.currentList[position] as SearchSourceResultViewItem)
            }
            is SearchTagResultViewHolder -> {
                holder.bind(differ.currentList[position] as SearchTagResultViewItem)
            }
            is SearchResultViewHolder -> {
                holder.bindItem(differ.currentList[position] as SearchEventResultViewItem)
            }
        }
        // Title rows have no typed holder, so the title string is set on the binding directly.
        if (holder.itemViewType == VIEW_TYPE_TITLE) {
            holder.binding.setVariable(12, (differ.currentList[position] as SearchTitleViewItem).title)
        }
        if (holder.itemViewType in listOf(
                VIEW_TYPE_ACTION_SHOW_MORE_VIDEO_RESULT,
                VIEW_TYPE_ACTION_SHOW_MORE_SOURCE_RESULT
            )
        ) {
            val searchAction = differ.currentList[position] as SearchActionViewItem
            // Action rows are inflated from item_search_result_action in onCreateViewHolder and
            // cast to its binding class here.
            val actionBinding = holder.binding as SimpleRowBinding
            actionBinding.actionText.text = searchAction.action
            // The listener is set again on every bind, replacing the one from the holder's
            // previous item.
            actionBinding.actionText.setOnClickListener { onActionClick(holder, this, it) }
        }
        // Applies the bindings now rather than on the next frame, so the row shows its new data
        // before it is laid out.
        holder.binding.executePendingBindings()
    }

    /**
     * Reads the view type at click time. Expanding sources only flips a flag and rebuilds the list
     * here; the video action is handed to the contract and changes no adapter state.
     */
    private fun onActionClick(holder: BaseViewHolder, adapter: SearchResultAdapter, view: View) {
        when (holder.itemViewType) {
            VIEW_TYPE_ACTION_SHOW_MORE_SOURCE_RESULT -> {
                sourcesExpanded = true
                differ.submitList(adapter.buildItems())
            }
            VIEW_TYPE_ACTION_SHOW_MORE_VIDEO_RESULT -> {
                adapter.contract.expandVideoList()
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * True when any result list is non-empty; this decides between the result and suggestion
     * layouts in buildItems.
     */
    fun hasResults(): Boolean = hasVideos() || hasArticles() || hasSources() || hasTags() || hasEvents()

    private fun hasVideos(): Boolean = videos.isNotEmpty()

    private fun hasArticles(): Boolean = articles.isNotEmpty()

    private fun hasEvents(): Boolean = events.isNotEmpty()

    private fun hasSources(): Boolean = sources.isNotEmpty()

    private fun hasTags(): Boolean = tags.isNotEmpty()

    private fun hasHistory(): Boolean = historyTexts.isNotEmpty() && !hasResults()

    private fun hasHotWords(): Boolean = hotWords.isNotEmpty() && !hasResults()

    private fun hasRecommendTags(): Boolean = recommendTags.isNotEmpty() && !hasResults()


}
