/*
 * Hosts one page per article type, and each page is a full-size vertical RecyclerView driven by
 * its own VisitHistoryAdapter. The child adapters are created in init and kept in a map keyed by
 * ArticleType ordinal. setData routes each PagedList to the matching child. onBindViewHolder uses
 * the page position as that same key to attach the child adapter and any scroll listener for the
 * page.
 */
package com.veltadex.mobile.ui.account.history

import android.content.res.Resources
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import com.veltadex.mobile.ui.model.ArticleType

class VisitHistoryHostAdapter(
    private val resources: Resources,
    private val listeners: Map<Int, RecyclerView.OnScrollListener>,
    private val contract: VisitHistoryContract
) : RecyclerView.Adapter<VisitHistoryHostAdapter.ViewHolder>() {

    fun setData(type: ArticleType, data: PagedList<ArticleVisitHistoryItem>) {
        // A type with no child adapter is ignored.
        adapters[type.ordinal]?.submitList(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val recyclerView = RecyclerView(parent.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(parent.context)
        return ViewHolder(recyclerView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.recyclerView.adapter = adapters[position]
        listeners[position]?.let {
            holder.recyclerView.addOnScrollListener(it)
        }
    }

    override fun getItemCount(): Int {
        return adapters.size
    }

    private val adapters: MutableMap<Int, VisitHistoryAdapter> = mutableMapOf()

    class ViewHolder(
        val recyclerView: RecyclerView
    ) : RecyclerView.ViewHolder(recyclerView)

    /**
     * Runs after the adapters map is initialized, because that map is declared above. Both
     * children share one empty item and one contract.
     */
    init {
        val emptyItem = CommonEmptyViewItem(
            R.raw.anim_lighthouse,
            resources.getString(R.string.visit_history_empty)
        )

        adapters[ArticleType.Normal.ordinal] = VisitHistoryAdapter(emptyItem, contract)

        adapters[ArticleType.Video.ordinal] = VisitHistoryAdapter(emptyItem, contract)
    }
}
