/*
 * Builds the rows for one side of a debate vote. setData pads the incoming items with an empty
 * placeholder or with a loading or no-more footer, then submits them to the list differ.
 * createBindingHolder maps each view type number to a layout and holder, and the side flag picks
 * side-specific colours. Comment rows are fully bound on first display. When the diff callback
 * sees a changed comment, it passes the new CommentViewItem as a payload so the row is updated in
 * place. hasMore must be set before setData, because it is read only there to choose the footer.
 */
package com.veltadex.mobile.ui.vote.debate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleReplyColumnedBinding
import com.veltadex.mobile.databinding.ItemCommentLoadingBinding
import com.veltadex.mobile.databinding.ItemDebateCommentEmptyBinding
import app.binding.TextImageBinding
import app.binding.CountBindingBase
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.base.RecyclerViewItem
import com.veltadex.mobile.ui.base.RecyclerViewItemDiffCallback
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.CommentViewItem

class DebateVoteSideAdapter(
    private val index: String,
    private val isRight: Boolean,
    private val contract: CommentContract
) : BaseAdapter() {

    /**
     * Read only inside setData, so changing it alone leaves the current footer in place until the
     * next setData call.
     */
    var hasMore: Boolean = true
    private var inited = false

    fun setData(list: List<RecyclerViewItem>) {
        // the very first call is ignored
        if (!inited) {
            // Nothing is submitted here, and DebateVoteSideViewHolder calls setData on every bind,
            // so rows appear only from the second bind onward.
            inited = true
            return
        }
        // Padding goes into a copy, so the caller's list is never modified.
        val listCopy = list.toMutableList()
        // A lone non-comment item, such as the reply-action row, counts as empty. For example,
        // [ReplyAction] becomes [ReplyAction, Empty].
        if (listCopy.isEmpty() || (listCopy.size == 1 && listCopy.first() !is CommentViewItem)) {
            listCopy.add(EmptyViewItem(isRight))
        }
        // The empty placeholder replaces the footer. For example, [ReplyAction, c1, c2] with
        // hasMore true becomes [ReplyAction, c1, c2, Loading].
        if (listCopy.lastOrNull() !is EmptyViewItem) {
            if (hasMore) {
                listCopy.add(LoadingViewItem(isRight))
            } else {
                listCopy.add(NoMoreViewItem(isRight))
            }
        }
        listDiffer.submitList(listCopy)
    }

    override fun createBindingHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // These numbers match the type() values of the items: 0 for the reply action, 2 for
        // loading, 12 for empty and 13 for no-more. 11 is the comment row, which onBindViewHolder
        // casts to CommentViewItem.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<CountBindingBase>(
                    layoutInflater,
                    R.layout.item_debate_reply,
                    parent,
                    false
                )
                // Type 0 is the reply-action row that DebateVoteSideViewHolder prepends.
                DebateCommentActionViewHolder(binding, index, isRight, contract)
            }

            2 -> {
                val binding = DataBindingUtil.inflate<ItemCommentLoadingBinding>(
                    layoutInflater,
                    R.layout.item_comment_loading,
                    parent,
                    false
                )
                DebateCommentLoadingViewHolder(binding)
            }
            11 -> {
                // The right side uses the primary colours and the left side uses the alert
                // colours, for both stroke and main colour.
                val strokeColor = ContextCompat.getColor(parent.context, if(isRight) R.color.avatar_stroke_primary else R.color.avatar_stroke_alert)
                val mainColor = ContextCompat.getColor(parent.context, if(isRight) R.color.colorPrimary else R.color.colorAlert)
                val binding = DataBindingUtil.inflate<ItemArticleReplyColumnedBinding>(
                    layoutInflater,
                    R.layout.item_article_reply_columned,
                    parent,
                    false
                )
                DebateCommentViewHolder(binding, mainColor, strokeColor, contract)
            }
            12 -> {
                val binding = DataBindingUtil.inflate<ItemDebateCommentEmptyBinding>(
                    layoutInflater,
                    R.layout.item_debate_comment_empty,
                    parent,
                    false
                )
                DebateCommentEmptyViewHolder(binding, isRight)
            }
            13 -> {
                val binding = DataBindingUtil.inflate<TextImageBinding>(
                    layoutInflater,
                    R.layout.item_debate_comment_no_more,
                    parent,
                    false
                )
                DebateCommentNoMoreViewHolder(binding, isRight)
            }
            else -> super.createBindingHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Only comment rows are bound here. The other holders receive everything they need at
        // construction.
        when (holder) {
            is DebateCommentViewHolder -> {
                holder.bind((getItem(position) as CommentViewItem).comment)
            }
        }
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is examined. Anything else, including an empty payload list, goes
        // to the base implementation.
        val payload = payloads.firstOrNull()
        if (payload is CommentViewItem && holder is DebateCommentViewHolder) {
            holder.update(payload.comment)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * As a data class, two instances with the same isRight are equal.
     */
    private data class LoadingViewItem(val isRight: Boolean) : RecyclerViewItem {
        override fun type(): Int {
            return 2
        }

        override fun uniqueId(): Int {
            return -222
        }
    }

    private data class EmptyViewItem(val isRight: Boolean) : RecyclerViewItem {
        override fun type(): Int {
            return 12
        }

        override fun uniqueId(): Int {
            return 0
        }
    }

    private data class NoMoreViewItem(val isRight: Boolean) : RecyclerViewItem {
        override fun type(): Int {
            return 13
        }

        override fun uniqueId(): Int {
            return -234
        }
    }

    override fun getDiffItemCallback(): DiffUtil.ItemCallback<RecyclerViewItem> {
        return object : RecyclerViewItemDiffCallback() {
            override fun getChangePayload(
                oldItem: RecyclerViewItem,
                newItem: RecyclerViewItem
            ): Any? {
                // Handing over the whole new item lets the payload bind call update() instead of
                // doing a full bind.
                return if (oldItem is CommentViewItem && newItem is CommentViewItem) {
                    newItem
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}
