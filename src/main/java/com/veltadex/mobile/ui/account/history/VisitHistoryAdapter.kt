/*
 * Shows paged visit-history rows in a RecyclerView, or a single placeholder row while the paged
 * list is empty. submitList hands each PagedList to an AsyncPagedListDiffer, which diffs it off
 * the main thread and reports changes back to this adapter. getItemCount and getItemViewType both
 * read the differ's count to choose between the placeholder and real rows. onCreateViewHolder
 * builds either the placeholder holder or a swipe-menu row, and onBindViewHolder fills it from the
 * differ's item or from the shared empty item.
 */
package com.veltadex.mobile.ui.account.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import app.binding.LottieTextBinding2
import app.binding.SwipeItemBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import com.veltadex.mobile.ui.helper.EmptyBindingHolder

class VisitHistoryAdapter(
    private val emptyItem: CommonEmptyViewItem,
    private val contract: VisitHistoryContract
) : RecyclerView.Adapter<BindingHolder>() {

    /**
     * The differ computes its updates against its own zero items, but the adapter was showing one
     * placeholder row. When a non-empty list replaces an empty one, a full refresh clears the
     * placeholder instead of relying on those inserts. The count must be read before submitList
     * changes it.
     */
    fun submitList(list: PagedList<ArticleVisitHistoryItem>) {
        val emptyNow = differ.itemCount == 0
        differ.submitList(list)
        if (!list.isEmpty() && emptyNow) {
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            EMPTY_TYPE -> {
                val binding = DataBindingUtil.inflate<LottieTextBinding2>(
                    inflater,
                    R.layout.layout_empty_holder,
                    parent,
                    false
                )
                EmptyBindingHolder(binding)
            }

            NORMAL_TYPE -> {
                val swipeMenuBinding =
                    DataBindingUtil.inflate<SwipeItemBinding>(
                        inflater,
                        R.layout.layout_swipe_menu_view_holder,
                        parent,
                        false
                    )
                // Inflated with swipeParent as its parent so it gets that container's layout
                // params, but it is not attached here.
                val contentBinding = DataBindingUtil.inflate<ItemArticleWithThumbnailBinding>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    swipeMenuBinding.swipeParent,
                    false
                )
                VisitHistoryViewHolder(swipeMenuBinding, contentBinding, contract)
            }

            else -> throw NotImplementedError()
        }
    }

    override fun getItemCount(): Int {
        // An empty differ still reports one row so the placeholder is shown: 0 items gives 1, and
        // 20 items gives 20.
        return if (differ.itemCount == 0) {
            1
        } else {
            differ.itemCount
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && differ.itemCount == 0) {
            EMPTY_TYPE
        } else {
            NORMAL_TYPE
        }
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int
    ) {
        when (holder) {
            is VisitHistoryViewHolder -> {
                // getItem also makes the paged list load around this position. A null item, one
                // not loaded yet, leaves the row unbound.
                val item = differ.getItem(position) ?: return
                holder.bind(item.toArticle())
            }
            is EmptyBindingHolder -> {
                holder.bind(emptyItem)
            }
        }
    }

    private val differ = AsyncPagedListDiffer(
        this,
        object : DiffUtil.ItemCallback<ArticleVisitHistoryItem>() {
            // Rows count as the same entry when the article id matches. Contents are compared with
            // equals, so any changed field rebinds the row.
            override fun areItemsTheSame(
                oldItem: ArticleVisitHistoryItem,
                newItem: ArticleVisitHistoryItem
            ) = oldItem.articleId == newItem.articleId

            override fun areContentsTheSame(
                oldItem: ArticleVisitHistoryItem,
                newItem: ArticleVisitHistoryItem
            ) = oldItem == newItem
        }
    )

    companion object {
        const val NORMAL_TYPE = 7
        const val EMPTY_TYPE = 12
    }
}
