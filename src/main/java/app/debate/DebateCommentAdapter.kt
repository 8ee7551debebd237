/*
 * Supplies one side's column of a debate vote: submitItems takes that side's list items, appends
 * an empty placeholder or a loading or no-more footer, and hands the result to the base adapter's
 * differ. createItemHolder turns each view type into a holder and tints comment rows by the right
 * flag given at construction. The hasMore flag is read by submitItems and written by setHasMore,
 * so it must be set before a list is submitted for the footer to match. A changed comment travels
 * as a CommentViewItem payload from CommentDiffCallback to the payload bind, which updates that
 * row in place.
 */
package app.debate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.binding.CountBindingBase
import com.veltadex.mobile.databinding.ItemDebateCommentEmptyBinding
import com.veltadex.mobile.databinding.ItemCommentLoadingBinding
import com.veltadex.mobile.databinding.ItemArticleReplyColumnedBinding
import app.binding.TextImageBinding
import app.model.CommentActions
import app.model.CommentViewItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseAdapter
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.ListItemDiffCallback

/**
 * Adapter for each side of a debate vote
 */
class DebateCommentAdapter(private val index: String,
                           private val right: Boolean,
                           private val contract: CommentActions) : BaseAdapter() {

    /**
     * Chooses which footer submitItems appends; it starts true, so a column shows the loading
     * footer until setHasMore says otherwise.
     */
    private var hasMore: Boolean = true

    override fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 2, 102 and 103 are the ones returned by LoadingViewItem, EmptyViewItem and
        // NoMoreViewItem below; any type not matched here falls through to the base adapter.
        when (viewType) {
            // loading footer
            2 -> {
                DataBindingUtil.inflate<ItemCommentLoadingBinding>(inflater, R.layout.item_comment_loading, parent, false).let {
                    return DebateHintHolder(it)
                }
            }
            // empty placeholder
            102 -> {
                DataBindingUtil.inflate<ItemDebateCommentEmptyBinding>(inflater, R.layout.item_debate_comment_empty, parent, false).let {
                    return DebateEmptyHolder(it, right)
                }
            }
            // no-more footer
            103 -> {
                DataBindingUtil.inflate<TextImageBinding>(inflater, R.layout.item_debate_comment_no_more, parent, false).let {
                    return DebateNoMoreHolder(it, right)
                }
            }
            // columned comment
            101 -> {
                // The right column gets the primary colors and the left gets the alert colors;
                // ColumnReplyViewHolder compares the color it receives with colorAlert, so only
                // left-column rows get the alert like animation.
                val strokeColor = ContextCompat.getColor(
                        parent.context, if (right) R.color.avatar_stroke_primary else R.color.avatar_stroke_alert)
                val alertColor = ContextCompat.getColor(
                        parent.context, if (right) R.color.colorPrimary else R.color.colorAlert)
                DataBindingUtil.inflate<ItemArticleReplyColumnedBinding>(inflater, R.layout.item_article_reply_columned, parent, false).let {
                    return ColumnReplyViewHolder(it, alertColor, strokeColor, contract)
                }
            }
            // debate reply
            0 -> {
                DataBindingUtil.inflate<CountBindingBase>(inflater, R.layout.item_debate_reply, parent, false).let {
                    return DebateCommentHolder(it, index, right, contract)
                }
            }
            else -> {
                return super.createItemHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only columned comment rows get data in this full bind; the placeholder, footer and
        // debate-reply holders are left as inflated.
        if (holder is ColumnReplyViewHolder) {
            holder.bindComment((getItem(position) as CommentViewItem).comment)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is looked at; a CommentViewItem payload comes from
        // CommentDiffCallback and lets the row refresh its comment without a full rebind, while
        // every other case goes to the base adapter.
        val payload = payloads.firstOrNull()
        if (payload is CommentViewItem && holder is ColumnReplyViewHolder) {
            holder.updateComment(payload.comment)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Submits [items] to this [DebateCommentAdapter]
     *
     * Adds an empty placeholder when there is no comment, otherwise
     * a loading or no-more footer depending on [hasMore]
     */
    fun submitItems(items: List<ListItem>) {
        // Works on a copy so the appended placeholder or footer is not added to the caller's list.
        val items = items.toMutableList()
        // An empty list, or one holding a single item that is not a comment, counts as having no
        // comments: [] becomes [Empty] and [x] becomes [x, Empty].
        if (items.isEmpty() || (items.size == 1 && items.first() !is CommentViewItem)) {
            items.add(EmptyViewItem(right))
        }
        // A list ending in the placeholder gets no footer; otherwise [c1, c2] becomes [c1, c2,
        // Loading] when hasMore is true and [c1, c2, NoMore] when it is false.
        if (items.lastOrNull() !is EmptyViewItem) {
            if (hasMore) {
                items.add(LoadingViewItem(right))
            } else {
                items.add(NoMoreViewItem(right))
            }
        }
        differ.submitList(items)
    }

    /**
     * A changed comment is reported by returning the new item itself, which the payload bind above
     * unwraps; all other pairs use the base behavior.
     */
    class CommentDiffCallback : ListItemDiffCallback() {
        override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
            if (oldItem is CommentViewItem && newItem is CommentViewItem) {
                return newItem
            }
            return super.getChangePayload(oldItem, newItem)
        }
    }

    override fun createItemCallback(): DiffUtil.ItemCallback<ListItem> {
        return CommentDiffCallback()
    }

    /**
     * Affects only the next submitItems call; the list already shown is not resubmitted.
     */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * The marker items have a fixed id and compare only by side, so two instances for the same
     * side are equal.
     */
    private class LoadingViewItem(private val isRight: Boolean) : ListItem {

        override val id: Int get() = -222

        override fun type() = 2

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LoadingViewItem) return false

            if (isRight != other.isRight) return false

            return true
        }

        /**
         * Matches equals, which compares only isRight.
         */
        override fun hashCode(): Int {
            return if (isRight) 1 else 0
        }

        override fun toString(): String {
            return "LoadingViewItem(isRight=$isRight)"
        }
    }

    /**
     * Its type 102 selects the empty-placeholder branch of createItemHolder, and submitItems adds
     * no footer after it.
     */
    private class EmptyViewItem(private val isRight: Boolean) : ListItem {

        override val id: Int get() = 0

        override fun type() = 102

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is EmptyViewItem) return false

            if (isRight != other.isRight) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isRight) 1 else 0
        }

        override fun toString(): String {
            return "EmptyViewItem(isRight=$isRight)"
        }
    }

    /**
     * Its type 103 selects the no-more footer, which submitItems adds in place of LoadingViewItem
     * when hasMore is false.
     */
    private class NoMoreViewItem(private val isRight: Boolean) : ListItem {

        override val id: Int get() = -234

        override fun type() = 103

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NoMoreViewItem) return false

            if (isRight != other.isRight) return false

            return true
        }

        override fun hashCode(): Int {
            return if (isRight) 1 else 0
        }

        override fun toString(): String {
            return "NoMoreViewItem(isRight=$isRight)"
        }
    }
}
