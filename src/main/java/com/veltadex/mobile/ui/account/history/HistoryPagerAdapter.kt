/*
 * Backs a pager with one full-size vertical list per content type, Normal and Video, each with its
 * own item adapter. The adapters are made once in init and kept in a map keyed by the type's
 * ordinal. That key is looked up by page position when binding and by type when data arrives, so
 * page order must follow ordinal order. Both item adapters share one empty-state item built from a
 * string and an animation.
 */
package com.veltadex.mobile.ui.account.history

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedList
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import app.model.ContributeType
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.CommonEmptyViewItem

class HistoryPagerAdapter(
    private val resources: Resources,
    private val listeners: Map<Int, RecyclerView.OnScrollListener>,
    private val contract: VisitHistoryContract
) : RecyclerView.Adapter<HistoryPagerAdapter.NestedListViewHolder>() {

    /**
     * Kept for the pager's lifetime, so each page's list survives rebinding of its view holder.
     */
    private val adapters = mutableMapOf<Int, HistoryItemAdapter>()

    init {
        val emptyItem: CommonEmptyViewItem = resources.getString(R.string.visit_history_empty).run {
            CommonEmptyViewItem(
                animRes = R.raw.anim_lighthouse,
                content = this
            )
        }
        adapters[ContributeType.Normal.ordinal] = HistoryItemAdapter(emptyItem, contract)
        adapters[ContributeType.Video.ordinal] = HistoryItemAdapter(emptyItem, contract)
    }

    class NestedListViewHolder(val recyclerView: RecyclerView) : RecyclerView.ViewHolder(recyclerView)

    override fun onBindViewHolder(holder: NestedListViewHolder, position: Int) {
        with(holder.recyclerView) {
            // A position with no stored adapter leaves the list without one.
            adapter = adapters[position]
            // Listeners are also keyed by position; none is added where the map has no entry.
            listeners[position]?.let { listener ->
                addOnScrollListener(listener)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NestedListViewHolder {
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(parent.context)
        }
        return NestedListViewHolder(recyclerView)
    }

    fun submitData(type: ContributeType, data: PagedList<ArticleVisitHistoryItem>) {
        // A type with no stored adapter is ignored.
        adapters[type.ordinal]?.submitList(data)
    }

    /**
     * Two pages, one for each type created in init.
     */
    override fun getItemCount(): Int = adapters.size

}
