/*
 * Turns a source, an optional search recommendation and a list of articles into one flat list for
 * a RecyclerView, always in that order, and hands it to the base adapter's list differ. Each
 * setter or setArticleList call rebuilds the whole list through differList, and the differ then
 * works out what changed. The view type picks one of three holders: the source header, an article
 * row inside a swipe menu, or a related-search row. When the differ sees an article change, it
 * sends the new Article as a payload, so the row is updated in place rather than rebound in full.
 */
package com.veltadex.mobile.ui.source

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.veltadex.mobile.R
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.RecyclerViewItemDiffCallback
import com.veltadex.mobile.ui.model.Article
import com.veltadex.mobile.ui.model.ArticleContract
import com.veltadex.mobile.ui.model.RelatedSearchContract
import com.veltadex.mobile.ui.model.SearchRecommendations
import com.veltadex.mobile.ui.model.Source
import com.veltadex.mobile.ui.search.recommendation.SearchRecommendationViewHolder
import com.veltadex.mobile.ui.timeline.TimelineArticleWithSwipeMenuViewHolder

/**
 * An adapter to display article together with source detail.
 */
class SourceArticlesAdapter(private val contract: SourceArticlesAdapterContract) : BaseAdapter() {

    /**
     * Setting an equal source is ignored, so no diff runs; a different source or null rebuilds the
     * list.
     */
    var source: Source? = null
        set(value) {
            if (field != value) {
                field = value
                differList()
            }
        }

    var searchRecommendation: SearchRecommendations? = null
        set(value) {
            // Unlike source, every assignment rebuilds the list, even when the value is the same.
            field = value
            differList()
        }

    private val articleList = mutableListOf<Article>()

    fun setArticleList(list: List<Article>) {
        articleList.clear()
        articleList.addAll(list)
        differList()
    }

    /**
     * Builds a new list on each call, so the differ compares old and new. For example, a source,
     * no recommendation and 3 articles give 4 items, with the source at position 0.
     */
    private fun differList() {
        val list = mutableListOf<RecyclerViewItem>()
        source?.let(list::add)
        searchRecommendation?.let(list::add)
        articleList.forEach(list::add)
        listDiffer.submitList(list)
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<RecyclerViewItem> =
        object : RecyclerViewItemDiffCallback() {
            // When both items are articles, the new Article itself is the payload, which the
            // three-argument onBindViewHolder passes to update; any other pair uses the parent
            // callback's payload.
            override fun getChangePayload(oldItem: RecyclerViewItem, newItem: RecyclerViewItem): Any? =
                if (oldItem is Article && newItem is Article) {
                    newItem
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val holder = when (viewType) {
            4 -> BindingHolder(
                DataBindingUtil.inflate(
                    layoutInflater, R.layout.header_source_detail, parent, false
                )
            )
            7 -> {
                val binding = DataBindingUtil.inflate<SwipeItemBinding>(
                    layoutInflater, R.layout.layout_swipe_menu_view_holder, parent, false
                )
                TimelineArticleWithSwipeMenuViewHolder(
                    binding,
                    DataBindingUtil.inflate(
                        layoutInflater, R.layout.item_article_with_thumbnail, binding.swipeParent, false
                    ),
                    contract as ArticleContract,
                    true
                )
            }
            9 -> {
                SearchRecommendationViewHolder(
                    DataBindingUtil.inflate(layoutInflater, R.layout.item_relate_search, parent, false),
                    contract as RelatedSearchContract,
                    true
                )
            }
            else -> throw NotImplementedError()
        }

        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = listDiffer.currentList[position]
        // The numbers passed to setVariable are ids of generated binding variables.
        when (holder.itemViewType) {
            4 -> {
                holder.binding.setVariable(46, item as Source)
                holder.binding.setVariable(16, contract)
            }
            7 -> {
                (holder as? TimelineArticleWithSwipeMenuViewHolder)?.let {
                    it.bind(item as Article)
                    it.contentHolder.binding.setVariable(24, true)
                }
            }
            9 -> {
                val viewHolder = holder as SearchRecommendationViewHolder
                viewHolder.bind(item as SearchRecommendations)
            }
        }
        // Applies the new binding values at once, so the row shows the new data in this bind pass.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is looked at; any other payload or holder falls back to a full
        // bind through the parent.
        val payload = payloads.firstOrNull()
        if (payload is Article && holder is TimelineArticleWithSwipeMenuViewHolder) {
            holder.update(payload)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
