/*
 * Builds the vote detail list and submits it to the list differ whenever the vote, either comment
 * list or the sort type changes. The list holds one vote item and a comment header, then either
 * the comments for the selected sort order or an empty placeholder. View holders are created by
 * view type number and bound by holder type. Comment rows whose id is unchanged are refreshed in
 * place through a diff payload instead of a full bind.
 */
package com.veltadex.mobile.ui.vote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import app.binding.TabHeaderBinding
import com.veltadex.mobile.databinding.ItemVoteDetailBinding
import com.veltadex.mobile.ui.article.comment.ArticleDetailCommentHeaderViewHolder
import com.veltadex.mobile.ui.article.comment.CommentViewHolder
import com.veltadex.mobile.ui.article.comment.PrimaryCommentViewHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.RecyclerViewItemDiffCallback
import com.veltadex.mobile.ui.model.ArticleDetailCommentEmptyHolderViewItem
import com.veltadex.mobile.ui.model.ArticleDetailCommentHeaderViewItem
import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.CommentViewItem
import com.veltadex.mobile.ui.model.Vote
import com.veltadex.mobile.ui.model.VoteContract

open class VoteAdapter(private val contract: VoteAdapterContract) : BaseAdapter() {

    /**
     * Each assignment rebuilds the list; setting null submits an empty list.
     */
    var vote: Vote? = null
        set(value) {
            field = value
            differList()
        }

    /**
     * These hold copies of the passed lists, so later changes to a caller's list don't reach the
     * adapter until a setter runs again.
     */
    private val hotCommentList = mutableListOf<Comment>()
    private val latestCommentList = mutableListOf<Comment>()
    /**
     * Only the header holder's listener changes it, and the list shows the comments kept for this
     * value.
     */
    var currentCommentSortType = Comment.SortType.Hot
        private set

    open fun setHotCommentList(list: List<Comment>) {
        hotCommentList.clear()
        hotCommentList.addAll(list)
        differList()
    }

    open fun setLatestCommentList(list: List<Comment>) {
        latestCommentList.clear()
        latestCommentList.addAll(list)
        differList()
    }

    /**
     * Example: a vote with two hot comments and Hot selected yields four items (vote, header, two
     * comments); with Time selected and no latest comments it yields three (vote, header,
     * placeholder).
     */
    override fun differList() {
        vote?.also { value ->
            val list = mutableListOf<RecyclerViewItem>()
            list.add(VoteViewItem(value))

            list.add(ArticleDetailCommentHeaderViewItem())
            val currentList = when (currentCommentSortType) {
                Comment.SortType.Hot -> hotCommentList
                Comment.SortType.Time -> latestCommentList
            }
            if (currentList.isEmpty()) {
                list.add(ArticleDetailCommentEmptyHolderViewItem())
            } else {
                currentList.forEach { comment ->
                    list.add(CommentViewItem(comment))
                }
            }
            listDiffer.submitList(list)
        } ?: listDiffer.submitList(listOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The casts rely on the contract also implementing VoteContract and CommentContract,
            // as VoteAdapterContract does.
            0 -> VoteDetailViewHolder(
                DataBindingUtil.inflate<ItemVoteDetailBinding>(
                    inflater, R.layout.item_vote_detail, parent, false
                ),
                contract as VoteContract
            )
            10 -> {
                val binding = DataBindingUtil.inflate<TabHeaderBinding>(
                    inflater, R.layout.item_article_detail_comment_header, parent, false
                )
                // Each header holder gets its own listener; the list is rebuilt only when the
                // reported type differs from the current one, so the same type reported again
                // resubmits nothing.
                val sortTypeListener = object :
                    ArticleDetailCommentHeaderViewHolder.SortTypeListener {
                    override fun onSortTypeChanged(type: Comment.SortType) {
                        val oldSortType = currentCommentSortType
                        currentCommentSortType = type
                        if (oldSortType != currentCommentSortType) {
                            differList()
                        }
                    }
                }
                ArticleDetailCommentHeaderViewHolder(binding, sortTypeListener)
            }
            12 -> BindingHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_article_detail_comment_empty_holder,
                    parent,
                    false
                )
            )
            11 -> PrimaryCommentViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_article_reply, parent, false),
                isHot = false,
                contract = contract as CommentContract
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Holder type picks the binding, and the casts assume the item at this position matches that
     * holder; other holders, such as the empty placeholder, are not bound here.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (holder) {
            is VoteDetailViewHolder -> {
                val item = listDiffer.currentList[position]
                holder.bind((item as VoteViewItem).vote)
            }
            is ArticleDetailCommentHeaderViewHolder -> {
                holder.bind(currentCommentSortType)
            }
            is PrimaryCommentViewHolder -> {
                val item = listDiffer.currentList[position]
                holder.bind((item as CommentViewItem).comment)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A Comment payload comes from getChangePayload below; when one is present the comment row
        // updates in place and the full bind is skipped.
        if (payloads.isNotEmpty() && holder is CommentViewHolder) {
            payloads.find { payload -> payload is Comment }?.also { payload ->
                holder.update(payload as Comment)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        // Vote detail rows save their state as they leave the window, after the base handling
        // runs.
        super.onViewDetachedFromWindow(holder)
        (holder as? VoteDetailViewHolder)?.saveStates()
    }

    override fun getDiffItemCallback() = object : RecyclerViewItemDiffCallback() {

        override fun areContentsTheSame(
            oldItem: RecyclerViewItem,
            newItem: RecyclerViewItem
        ): Boolean {
            // Vote items are compared through the vote's own content check rather than the base
            // rule.
            if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                return oldItem.vote.hasSameContentWith(newItem.vote)
            }
            return super.areContentsTheSame(oldItem, newItem)
        }

        override fun getChangePayload(oldItem: RecyclerViewItem, newItem: RecyclerViewItem): Any? {
            if (oldItem is CommentViewItem && newItem is CommentViewItem) {
                // A matching comment id yields the new comment as payload, so the row can be
                // updated without a full rebind.
                if (oldItem.comment.id == newItem.comment.id) {
                    return newItem.comment
                }
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }

    /**
     * Returns the index of the first header item, or RecyclerView.NO_POSITION when the list holds
     * none, as when no vote is set; with a vote the header sits at index 1. return@forEachIndexed
     * only moves on to the next element, so the NO_POSITION check is what keeps the first match.
     */
    fun getCommentHeaderAdapterPosition(): Int {
        var adapterPosition = RecyclerView.NO_POSITION
        listDiffer.currentList.forEachIndexed { index, recyclerViewItem ->
            if (recyclerViewItem is ArticleDetailCommentHeaderViewItem && adapterPosition == RecyclerView.NO_POSITION) {
                adapterPosition = index
                return@forEachIndexed
            }
        }
        return adapterPosition
    }
}
