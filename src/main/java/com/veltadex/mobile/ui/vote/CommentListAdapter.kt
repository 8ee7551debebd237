/*
 * Backs a RecyclerView that shows vote rows followed by a comment section, keeping hot-sorted and
 * time-sorted comments plus block records in memory. Each setter replaces one list and calls
 * refreshItems, which rebuilds the full row list (vote rows from the subclass's buildVoteItems,
 * then a placeholder header and the comments for the active sort) and submits it to the differ.
 * The diff callback turns a changed comment with the same id into a payload, so only that comment
 * is updated in place. The sort header's listener writes back into sortType and triggers a
 * rebuild.
 */
package com.veltadex.mobile.ui.vote

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import app.binding.ArticleInfoBinding
import app.binding.TabHeaderBinding

import app.model.BlockRecord
import app.model.Comment
import app.model.CommentActions
import app.model.CommentViewItem
import app.model.PlaceholderItem
import app.model.SpacerItem

import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder
import com.veltadex.mobile.ui.article.comment.ReplyHolder
import com.veltadex.mobile.ui.article.comment.SortHeaderHolder
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback
import com.veltadex.mobile.ui.base.setVisible

abstract class CommentListAdapter(private val contract: CommentContract) : BaseAdapter() {

    interface CommentContract : CommentActions

    /**
     * Hot and time orderings are stored separately, and only the list matching sortType is shown.
     */
    private val hotComments = mutableListOf<Comment>()
    private val timeComments = mutableListOf<Comment>()
    /**
     * Block records; a comment is flagged blocked when its author's uid matches any record's
     * blockUser uid.
     */
    private val selectedItems = mutableListOf<BlockRecord>()

    private var sortType: Comment.SortType = Comment.SortType.Hot

    /**
     * Subclasses return the contract that comment holders receive; ReplyHolder gets it from here.
     */
    protected abstract fun getContract(): CommentContract

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> = object : ListItemDiffCallback() {

        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            // Vote rows are matched with sameVoteAs rather than the base comparison.
            if (oldItem is VoteViewItem && newItem is VoteViewItem) {
                return oldItem.vote.sameVoteAs(newItem.vote)
            }
            return super.areItemsTheSame(oldItem, newItem)
        }

        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            // When DiffUtil finds a comment row changed but with the same comment id, the new
            // Comment becomes the payload, which the payload overload of onBindViewHolder applies
            // without a full rebind.
            if (oldItem is CommentViewItem && newItem is CommentViewItem && oldItem.comment.id == newItem.comment.id) {
                return newItem.comment
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = when (viewType) {
            // View type 100 is the sort header, 101 a comment row and 102 the empty-list layout;
            // other types go to BaseAdapter.
            100 -> {
                val binding: TabHeaderBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_article_detail_comment_header,
                    parent,
                    false
                )
                val contract = object : SortHeaderHolder.SortTypeListener {
                    override fun onSortTypeChanged(sortType: Comment.SortType) {
                        val oldSortType = (this@CommentListAdapter).sortType
                        (this@CommentListAdapter).sortType = sortType
                        // Rows are rebuilt only on a real change, so tapping the already active
                        // sort does not resubmit the list.
                        if (oldSortType != sortType) {
                            refreshItems()
                        }
                    }
                }
                SortHeaderHolder(binding, contract)
            }
            101 -> {
                val binding: ArticleInfoBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_article_reply,
                    parent,
                    false
                )
                ReplyHolder(binding, false, getContract())
            }
            102 -> {
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_article_detail_comment_empty_holder,
                    parent,
                    false
                )
                BaseViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is SortHeaderHolder -> {
                holder.bind(sortType)
            }
            is ReplyHolder -> {
                val item = differ.currentList[position] as CommentViewItem
                holder.bindComment(item.comment)
                holder.binding.executePendingBindings()
                val container = holder.binding.interactionLayout
                // The interaction area is hidden for comments whose author is blocked.
                container.setVisible(item.authorBlocked == false)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is BaseCommentHolder) {
            // Only the first Comment payload is used; any other payloads fall through to the base
            // bind.
            val payload = payloads.firstOrNull { it is Comment } as? Comment
            if (payload != null) {
                holder.updateComment(payload)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Example: sortType Hot with three hot comments gives [PlaceholderItem, C1, C2, C3]; with no
     * hot comments it gives [PlaceholderItem, SpacerItem].
     */
    protected open fun buildCommentItems(): MutableList<ListItem> {
        val items = mutableListOf<ListItem>()
        // The placeholder always comes first in the comment section, which indexOfHeader relies
        // on.
        items.add(PlaceholderItem())

        val currentList = when (sortType) {
            Comment.SortType.Hot -> hotComments
            Comment.SortType.Time -> timeComments
        }
        if (currentList.isEmpty()) {
            items.add(SpacerItem())
        } else {
            currentList.forEach {
                // This checks every block record for each comment, so the cost grows with comments
                // times records.
                val blocked = selectedItems.any { rec -> rec.blockUser.uid == it.author.uid }
                items.add(CommentViewItem(it, blocked))
            }
        }
        return items
    }

    /**
     * Vote rows always precede the comment section in the submitted list.
     */
    protected open fun refreshItems() {
        val commentItems = mutableListOf<ListItem>()
        commentItems.addAll(buildVoteItems())
        commentItems.addAll(buildCommentItems())
        differ.submitList(commentItems)
    }

    protected abstract fun buildVoteItems(): List<ListItem>

    /**
     * Returns -1 if the current list has no placeholder yet.
     */
    fun indexOfHeader(): Int {
        val items = differ.currentList
        return items.indexOfFirst { it is PlaceholderItem }
    }

    fun getSortType(): Comment.SortType {
        return sortType
    }

    /**
     * The records replace the previous set, and every comment's blocked flag is recomputed.
     */
    fun setSelectedItems(records: List<BlockRecord>) {
        selectedItems.clear()
        selectedItems.addAll(records)
        refreshItems()
    }

    /**
     * The given list is copied into hotComments, so later changes to the caller's list are not
     * shown until the next call.
     */
    open fun setHotComments(items: List<Comment>) {
        hotComments.clear()
        hotComments.addAll(items)
        refreshItems()
    }

    open fun setTimeComments(items: List<Comment>) {
        timeComments.clear()
        timeComments.addAll(items)
        refreshItems()
    }
}
