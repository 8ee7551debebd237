/*
 * Builds the search screen's RecyclerView rows in one of two modes. When any video, article,
 * source or tag results are held, it shows result sections; otherwise it shows search history, hot
 * words and recommended tags. Each setter replaces its backing list, rebuilds a flat item list
 * with constructViewItemList and submits it to an AsyncListDiffer, which diffs in the background
 * and then dispatches the row updates. getItemViewType maps each item class to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the current item
 * back to the class its holder expects.
 */
package com.veltadex.mobile.ui.search

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.data.database.entity.SearchHistoryItem
import app.binding.TagFlowBinding
import app.binding.TableBinding
import app.binding.TagFlowBinding2
import app.binding.SimpleRowBinding
import app.binding.SearchResultBinding
import app.binding.SearchItemBinding
import app.binding.SearchResultBinding2
import com.veltadex.mobile.databinding.ItemSearchTagResultBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.ArticleTag
import com.veltadex.mobile.ui.model.SearchActionViewItem
import com.veltadex.mobile.ui.model.SearchContract
import com.veltadex.mobile.ui.model.SearchDisclaimerViewItem
import com.veltadex.mobile.ui.model.SearchDividerViewItem
import com.veltadex.mobile.ui.model.SearchEmptyItem
import com.veltadex.mobile.ui.model.SearchHistoryViewItem
import com.veltadex.mobile.ui.model.SearchHotWordsViewItem
import com.veltadex.mobile.ui.model.SearchRecommendViewItem
import com.veltadex.mobile.ui.model.SearchResultViewItem
import com.veltadex.mobile.ui.model.SearchSourceResultViewItem
import com.veltadex.mobile.ui.model.SearchTagResultViewItem
import com.veltadex.mobile.ui.model.SearchTitleViewItem
import com.veltadex.mobile.ui.model.SearchViewItem

/**
 * The contract is cast to SearchContract when history or hot-word rows are created, so it must
 * implement SearchContract whenever those rows can appear, or a ClassCastException is thrown.
 */
class SearchAdapter(
  private val resources: Resources,
  private val contract: SearchAdapterContract
) : RecyclerView.Adapter<BindingHolder>() {

  /**
   * ITEM_ACTION and ITEM_EXPAND_SOURCE both render a SearchActionViewItem with the same layout.
   * The item itself carries which one it is, and that value decides what a click does.
   */
  companion object {
    const val ITEM_HISTORY = 0
    const val ITEM_HOT = 1
    const val ITEM_RECOMMEND = 2
    const val ITEM_DISCLAIMER = 3
    const val ITEM_EXPAND_SOURCE = 4
    const val ITEM_TITLE = 10
    const val ITEM_RESULT = 11
    const val ITEM_ACTION = 12
    const val ITEM_DIVIDER = 13
    const val ITEM_SOURCE = 14
    const val ITEM_TAG = 15
  }

  /**
   * Both callbacks compare with equals, so items are matched only by equality. An item whose
   * content changed is handled as a removal plus an insertion, not as an in-place change.
   */
  private val differ = AsyncListDiffer(this@SearchAdapter, object : DiffUtil.ItemCallback<SearchViewItem>() {
    override fun areItemsTheSame(oldItem: SearchViewItem, newItem: SearchViewItem): Boolean =
      oldItem == newItem

    override fun areContentsTheSame(oldItem: SearchViewItem, newItem: SearchViewItem): Boolean =
      oldItem == newItem
  })

  private val historyList: MutableList<String> = mutableListOf()
  private val hotWords: MutableList<String> = mutableListOf()
  private val recommendTags: MutableList<ArticleTag> = mutableListOf()
  private val videoResults: MutableList<SearchResultViewItem> = mutableListOf()
  /**
   * Decides whether the "more videos" action row follows the video results.
   */
  private var videoHasMore: Boolean = true
  private val articleResults: MutableList<SearchResultViewItem> = mutableListOf()
  private val sourceResults: MutableList<SearchSourceResultViewItem> = mutableListOf()
  /**
   * Set by the expand-sources click; setSearchResult sets it back to false, so each new search
   * starts with the sources collapsed.
   */
  private var showAllSources: Boolean = false
  private val tagResults: MutableList<SearchTagResultViewItem> = mutableListOf()

  /**
   * The idle sections count only while no results are held, so they never appear alongside
   * results.
   */
  private fun hasHistory() = historyList.isNotEmpty() && !hasResults()
  private fun hasHotWords() = hotWords.isNotEmpty() && !hasResults()
  private fun hasRecommend() = recommendTags.isNotEmpty() && !hasResults()
  private fun hasVideoResults() = videoResults.isNotEmpty()
  private fun hasArticleResults() = articleResults.isNotEmpty()
  private fun hasSourceResults() = sourceResults.isNotEmpty()
  private fun hasTagResults() = tagResults.isNotEmpty()
  /**
   * True when any of the four result lists is non-empty, which switches constructViewItemList into
   * results mode.
   */
  fun hasResults() = hasVideoResults() || hasArticleResults() || hasSourceResults() || hasTagResults()

  fun setHistory(list: List<SearchHistoryItem>) {
    historyList.clear()
    // Only each entry's content string is kept for display.
    historyList.addAll(list.map { it.content })
    differ.submitList(constructViewItemList())
  }

  fun setHotWords(list: List<String>) {
    hotWords.clear()
    hotWords.addAll(list)
    differ.submitList(constructViewItemList())
  }

  fun setRecommendTags(list: List<ArticleTag>) {
    recommendTags.clear()
    recommendTags.addAll(list)
    differ.submitList(constructViewItemList())
  }

  /**
   * Replaces all three idle lists and submits once, instead of rebuilding the list three times
   * through the single setters.
   */
  fun setEmptyItems(item: SearchEmptyItem) {
    historyList.clear()
    historyList.addAll(item.historyList.map { it.content })
    hotWords.clear()
    hotWords.addAll(item.hotList)
    recommendTags.clear()
    recommendTags.addAll(item.recommendList)
    differ.submitList(constructViewItemList())
  }

  /**
   * Leaves the article, source and tag results untouched; hasMore defaults to true, so the "more"
   * row shows unless the caller turns it off.
   */
  fun setVideoList(list: List<SearchResultViewItem>, hasMore: Boolean = true) {
    videoHasMore = hasMore
    videoResults.clear()
    videoResults.addAll(list)
    differ.submitList(constructViewItemList())
  }

  fun setArticleList(list: List<SearchResultViewItem>) {
    articleResults.clear()
    articleResults.addAll(list)
    differ.submitList(constructViewItemList())
  }

  /**
   * Replaces all four result lists together. Calling it with every list empty switches the screen
   * back to the history, hot-word and recommendation sections.
   */
  fun setSearchResult(
    articles: List<SearchResultViewItem> = emptyList(),
    videos: List<SearchResultViewItem> = emptyList(),
    hasMore: Boolean = true,
    sources: List<SearchSourceResultViewItem> = emptyList(),
    tags: List<SearchTagResultViewItem> = emptyList()
  ) {
    videoHasMore = hasMore
    showAllSources = false
    videoResults.clear()
    videoResults.addAll(videos)
    articleResults.clear()
    articleResults.addAll(articles)
    sourceResults.clear()
    sourceResults.addAll(sources)
    tagResults.clear()
    tagResults.addAll(tags)
    differ.submitList(constructViewItemList())
  }

  /**
   * Results mode orders rows as disclaimer, sources, tags, videos, articles. Example: 3 sources
   * collapsed, 2 videos with hasMore, 1 article and no disclaimer gives source1, expand action,
   * divider, video title, v1, v2, more action, divider, article title, a1, which is 10 rows.
   */
  private fun constructViewItemList(): List<SearchViewItem> {
    return mutableListOf<SearchViewItem>().apply {
      if (hasResults()) {
        if (showDisclaimer) {
          add(SearchDisclaimerViewItem())
        }
        if (hasSourceResults()) {
          // A single source never gets an expand row. With two or more sources that are not
          // expanded, only the first is shown, followed by the expand action.
          if (sourceResults.size > 1 && !showAllSources) {
            add(sourceResults.first())
            add(SearchActionViewItem(resources.getString(R.string.search_source_result_more), ITEM_EXPAND_SOURCE))
            add(SearchDividerViewItem())
          } else {
            sourceResults.forEach {
              add(it)
              add(SearchDividerViewItem())
            }
          }
        }
        if (hasTagResults()) {
          tagResults.forEach {
            add(it)
            add(SearchDividerViewItem())
          }
        }
        if (hasVideoResults()) {
          add(SearchTitleViewItem(resources.getString(R.string.search_video_result)))
          videoResults.forEach { add(it) }
          if (videoHasMore) {
            add(SearchActionViewItem(resources.getString(R.string.search_video_result_more), ITEM_ACTION))
          }
          // The divider closes the video section whether or not the "more" row was added.
          add(SearchDividerViewItem())
        }
        if (hasArticleResults()) {
          add(SearchTitleViewItem(resources.getString(R.string.search_article_result)))
          articleResults.forEach { add(it) }
        }
      } else {
        if (hasHistory()) {
          // Copies are handed to the view items, so later clear and addAll calls on the backing
          // lists do not change an item that is already submitted.
          add(SearchHistoryViewItem(historyList.toList()))
        }
        if (hasHotWords()) {
          add(SearchHotWordsViewItem(hotWords.toList()))
        }
        if (hasRecommend()) {
          add(SearchRecommendViewItem(recommendTags.toList()))
        }
      }
    }
  }

  /**
   * Counts from the differ's current list, not the backing lists, which can be ahead of what is
   * displayed while a diff is still running.
   */
  override fun getItemCount() = differ.currentList.size

  /**
   * Action rows return the type stored in the item, either ITEM_ACTION or ITEM_EXPAND_SOURCE.
   */
  override fun getItemViewType(position: Int) = when (differ.currentList[position]) {
    is SearchHistoryViewItem -> ITEM_HISTORY
    is SearchHotWordsViewItem -> ITEM_HOT
    is SearchRecommendViewItem -> ITEM_RECOMMEND
    is SearchDisclaimerViewItem -> ITEM_DISCLAIMER
    is SearchTitleViewItem -> ITEM_TITLE
    is SearchResultViewItem -> ITEM_RESULT
    is SearchActionViewItem -> (differ.currentList[position] as SearchActionViewItem).type
    is SearchDividerViewItem -> ITEM_DIVIDER
    is SearchSourceResultViewItem -> ITEM_SOURCE
    is SearchTagResultViewItem -> ITEM_TAG
    else -> super.getItemViewType(position)
  }

  /**
   * binding is declared once and assigned in each branch. An unknown view type throws
   * NotImplementedError.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding: ViewDataBinding
    return when (viewType) {
      ITEM_HISTORY -> {
        binding = DataBindingUtil.inflate<TagFlowBinding>(inflater, R.layout.item_search_history, parent, false)
        SearchHistoryViewHolder(binding as TagFlowBinding, contract as SearchContract)
      }
      ITEM_HOT -> {
        binding = DataBindingUtil.inflate<TableBinding>(inflater, R.layout.item_search_hot_keywords, parent, false)
        SearchHotWordsViewHolder(binding as TableBinding, contract as SearchContract)
      }
      ITEM_RECOMMEND -> {
        binding = DataBindingUtil.inflate<TagFlowBinding2>(inflater, R.layout.item_search_recommend_tag, parent, false)
        // Unlike the history and hot-word holders, this holder and the ones below receive the
        // contract as SearchAdapterContract, without a cast.
        SearchRecommendViewHolder(binding as TagFlowBinding2, contract)
      }
      ITEM_DISCLAIMER -> {
        binding = DataBindingUtil.inflate<SearchItemBinding>(inflater, R.layout.item_search_result_disclaimer, parent, false)
        SearchResultDisclaimerViewHolder(binding as SearchItemBinding, contract)
      }
      ITEM_TITLE -> {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_search_result_title, parent, false)
        BindingHolder(binding)
      }
      ITEM_RESULT -> {
        binding = DataBindingUtil.inflate<SearchResultBinding>(inflater, R.layout.item_search_result, parent, false)
        SearchResultViewHolder(binding as SearchResultBinding, contract)
      }
      ITEM_ACTION, ITEM_EXPAND_SOURCE -> {
        binding = DataBindingUtil.inflate<SimpleRowBinding>(inflater, R.layout.item_search_result_action, parent, false)
        BindingHolder(binding)
      }
      ITEM_DIVIDER -> {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_search_result_divider, parent, false)
        BindingHolder(binding)
      }
      ITEM_SOURCE -> {
        binding = DataBindingUtil.inflate<SearchResultBinding2>(inflater, R.layout.item_search_source_result, parent, false)
        SearchSourceResultViewHolder(binding as SearchResultBinding2, contract)
      }
      ITEM_TAG -> {
        binding = DataBindingUtil.inflate<ItemSearchTagResultBinding>(inflater, R.layout.item_search_tag_result, parent, false)
        SearchTagResultViewHolder(binding as ItemSearchTagResultBinding, contract)
      }
      else -> throw NotImplementedError()
    }
  }

  override fun onBindViewHolder(holder: BindingHolder, position: Int) {
    // Only holders with their own bind method match here. Title, action and divider rows use plain
    // BindingHolder and are filled in by the checks below.
    when (holder) {
      is SearchHistoryViewHolder -> holder.bind(differ.currentList[position] as SearchHistoryViewItem)
      is SearchHotWordsViewHolder -> holder.bind(differ.currentList[position] as SearchHotWordsViewItem)
      is SearchRecommendViewHolder -> holder.bind(differ.currentList[position] as SearchRecommendViewItem)
      is SearchResultViewHolder -> holder.bind(differ.currentList[position] as SearchResultViewItem)
      is SearchSourceResultViewHolder -> holder.bind(differ.currentList[position] as SearchSourceResultViewItem)
      is SearchTagResultViewHolder -> holder.bind(differ.currentList[position] as SearchTagResultViewItem)
    }

    when (holder.itemViewType) {
      // 12 is the binding variable id of the title
      ITEM_TITLE -> holder.binding.setVariable(12, (differ.currentList[position] as SearchTitleViewItem).title)
    }

    // Both action types share the SimpleRowBinding layout; only the click behaviour differs.
    if (listOf(ITEM_ACTION, ITEM_EXPAND_SOURCE).contains(holder.itemViewType)) {
      val action = (differ.currentList[position] as SearchActionViewItem)
      (holder.binding as SimpleRowBinding).action.apply {
        text = action.action
        setOnClickListener {
          // itemViewType is read when the click happens, not when the listener is set. If the
          // holder has been rebound to the other action type, the click follows the new type.
          when (holder.itemViewType) {
            ITEM_EXPAND_SOURCE -> {
              // Expanding rebuilds the list with every source followed by its own divider, and the
              // expand row disappears. Video expansion is left to the contract.
              showAllSources = true
              differ.submitList(constructViewItemList())
            }
            ITEM_ACTION -> {
              contract.expandVideoList()
            }
          }
        }
      }
    }
    // Applies the variable set above right away, so a recycled row does not briefly show the
    // previous title or text.
    holder.binding.executePendingBindings()
  }

  /**
   * This runs on attach rather than on bind, and it sets the divider inside a result row from the
   * row above it. The divider shows only when that row is also a result, so the first result under
   * a section title has none.
   */
  override fun onViewAttachedToWindow(holder: BindingHolder) {
    super.onViewAttachedToWindow(holder)
    if (holder.itemViewType == ITEM_RESULT) {
      val divider = holder.binding.root.findViewById<View>(R.id.divider)
      divider.visibility = View.GONE
      // If the holder has no adapter position, adapterPosition is -1, so prevPos is -2 and the
      // bounds check below keeps the divider hidden.
      val prevPos = holder.adapterPosition - 1
      val size = itemCount
      // Example: a title at 0 and results at 1 and 2. For row 1 the row above is the title, so the
      // divider stays gone. For row 2 the row above is a result, so the divider becomes visible.
      if (prevPos >= 0 && prevPos < size && differ.currentList[prevPos] is SearchResultViewItem) {
        divider.visibility = View.VISIBLE
      }
    }
  }

  /**
   * The disclaimer is added only in results mode, as the first row. Setting this while idle still
   * resubmits the list, but no disclaimer row appears.
   */
  var showDisclaimer = false
    set(value) {
      field = value
      differ.submitList(constructViewItemList())
    }
}
