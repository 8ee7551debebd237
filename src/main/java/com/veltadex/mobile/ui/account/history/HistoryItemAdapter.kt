/*
 * Shows one page of visit-history articles as paged rows, or a single placeholder row when that
 * list is empty. New PagedLists arrive through submitList, and the differ works out the row
 * changes and reports them through its update callback. getItemCount and getItemViewType turn an
 * empty differ into one row of type 12. Going from empty to non-empty, or back, is sent as a full
 * refresh, because the row count then differs by one from what the differ reports.
 */
package com.veltadex.mobile.ui.account.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.databinding.ItemArticleWithThumbnailBinding
import app.binding.LottieTextBinding2
import app.binding.SwipeItemBinding
import com.veltadex.mobile.data.database.entity.ArticleVisitHistoryItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.CommonEmptyViewItem
import com.veltadex.mobile.ui.helper.AnimatedViewHolder

class HistoryItemAdapter(
    private val emptyItem: CommonEmptyViewItem,
    private val contract: VisitHistoryContract
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The differ's update callback forwards changes to this adapter, except that a removal which
     * empties the list becomes a full refresh. Example: with 3 items all removed, the differ
     * reports removal of 0..3, but the adapter goes from 3 rows to 1, not 0.
     */
    private val differ: AsyncPagedListDiffer<ArticleVisitHistoryItem> = AsyncPagedListDiffer(
        object : ListUpdateCallback {
            private val adapterCallback = AdapterListUpdateCallback(this@HistoryItemAdapter)
            override fun onInserted(position: Int, count: Int) = adapterCallback.onInserted(position, count)
            override fun onRemoved(position: Int, count: Int) {
                // Removing the last entries brings back the placeholder row, so refresh fully.
                if (differ.itemCount == 0) notifyDataSetChanged()
                else adapterCallback.onRemoved(position, count)
            }
            override fun onMoved(fromPosition: Int, toPosition: Int) = adapterCallback.onMoved(fromPosition, toPosition)
            override fun onChanged(position: Int, count: Int, payload: Any?) = adapterCallback.onChanged(position, count, payload)
        },
        AsyncDifferConfig.Builder(HistoryItemDiffCallback()).build()
    )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HistoryArticleHolder -> {
                // getItem returns null for a position not loaded yet, which leaves the row
                // unbound. The call also tells the paged list which position is in view, so nearby
                // pages load.
                val item = differ.getItem(position) ?: return
                holder.bindArticle(item.toArticle())
            }
            is AnimatedViewHolder -> {
                // Only the placeholder row uses this holder, and it is always bound to the shared
                // empty item.
                holder.bind(emptyItem)
            }
        }
    }

    // View types: 12 is the empty placeholder, 7 is an article row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            12 -> {
                val binding = DataBindingUtil.inflate<LottieTextBinding2>(
                    inflater,
                    R.layout.layout_empty_holder,
                    parent,
                    false
                )
                AnimatedViewHolder(binding)
            }
            7 -> {
                val swipeBinding = DataBindingUtil.inflate<SwipeItemBinding>(
                    inflater,
                    R.layout.layout_swipe_menu_view_holder,
                    parent,
                    false
                )
                // Inflated against swipeParent so it gets that container's layout params, but not
                // attached here; the holder receives both bindings.
                val articleBinding = DataBindingUtil.inflate<ItemArticleWithThumbnailBinding>(
                    inflater,
                    R.layout.item_article_with_thumbnail,
                    swipeBinding.swipeParent,
                    false
                )
                HistoryArticleHolder(swipeBinding, articleBinding, contract)
            }
            else -> throw NotImplementedError()
        }
    }

    fun submitList(list: PagedList<ArticleVisitHistoryItem>) {
        // Read before submitting so it describes the list being replaced. Example: an empty old
        // list (one placeholder row) followed by a new list of 5 gives a full refresh, so the
        // placeholder is replaced by five article rows; empty to empty changes nothing.
        val isEmpty = differ.itemCount == 0
        differ.submitList(list)
        if (list.isEmpty() && isEmpty) return
        else if (isEmpty) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Never zero, because an empty differ still yields the placeholder row.
        return if (differ.itemCount == 0) 1 else differ.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && differ.itemCount == 0 -> 12
            else -> 7
        }
    }

    class HistoryItemDiffCallback : DiffUtil.ItemCallback<ArticleVisitHistoryItem>() {
        override fun areItemsTheSame(
            oldItem: ArticleVisitHistoryItem,
            newItem: ArticleVisitHistoryItem
        ): Boolean {
            // Rows are matched by article id, so a changed entry for the same article updates in
            // place instead of being removed and inserted.
            return oldItem.articleId == newItem.articleId
        }

        override fun areContentsTheSame(
            oldItem: ArticleVisitHistoryItem,
            newItem: ArticleVisitHistoryItem
        ): Boolean {
            // Contents are compared with ==, so any difference under the item's equals rebinds the
            // row.
            return oldItem == newItem
        }
    }

}
