/*
 * Lists a comment thread in a RecyclerView, with a header comment at position 0 and its replies
 * after it. The header and the replies are merged in updateList and submitted to an
 * AsyncListDiffer, whose currentList then drives item count, binding and id lookup. Setting header
 * or calling setComments rebuilds the list, while setting host only rebinds the header row. The
 * holder class depends on position and isGroup, and changed comments arrive as payloads so rows
 * can update in place.
 */
package com.veltadex.mobile.ui.article.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.group.GroupCommentHolder
import com.veltadex.mobile.ui.group.SimpleCommentHolder
import app.model.Article
import app.model.Comment
import app.model.ContributeType
import app.model.Topic
import app.model.Vote

class CommentAdapter2(
    private val contract: CommentContract,
    private val highlightId: Int,
    val isGroup: Boolean
) : RecyclerView.Adapter<BaseCommentHolder>() {

    /**
     * Its currentList is what the adapter displays; a submitted list is diffed off the main thread
     * and applied later.
     */
    val differ = AsyncListDiffer(this, CommentDiffCallback())
    /**
     * Replies only, without the header; they are shown only while header is non-null.
     */
    private val comments = mutableListOf<Comment>()

    /**
     * Assigning null empties the whole list, replies included.
     */
    var header: Comment? = null
        set(value) {
            field = value
            updateList()
        }

    var host: Any? = null
        set(value) {
            field = value
            // Only notify when a header exists, since otherwise position 0 is absent; rebinding it
            // refreshes the host-dependent label and click target.
            if (header != null) {
                notifyItemChanged(0)
            }
        }

    private fun updateList() {
        // The local copy lets the compiler smart-cast the mutable property to non-null.
        val header = header
        // Example: a header plus three replies yields four rows with the header at index 0, while
        // no header yields zero rows.
        val list = if (header == null) {
            listOf()
        } else {
            mutableListOf<Comment>().also { list ->
                list.add(header)
                list.addAll(comments)
            }
        }
        differ.submitList(list)
    }

    /**
     * 获取评论在列表中的位置
     *
     * @param id        评论id
     * @return -1 if the id wasn't found
     */
    fun indexOfComment(id: Int) = differ.currentList.indexOfFirst {
        it.id == id
    }

    /**
     * Position 0 always holds the header, so it gets the primary type 0; every reply uses type 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> 0
            else -> 1
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCommentHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                if (isGroup) {
                    GroupCommentHolder(
                        binding = DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.item_group_comment,
                            parent, false
                        ),
                        groupContract = contract
                    )
                } else {
                    ReplyHolder(
                        binding = DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.item_article_reply,
                            parent, false
                        ),
                        isFavorite = true,
                        contract = contract
                    )
                }
            }
            else -> {
                if (isGroup) {
                    SimpleCommentHolder(
                        binding = DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.item_group_comment_secondary,
                            parent, false
                        ),
                        contract = contract
                    )
                } else {
                    SecondaryReplyHolder(
                        binding = DataBindingUtil.inflate(
                            layoutInflater,
                            R.layout.item_article_reply_secondary,
                            parent, false
                        ),
                        contract = contract
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseCommentHolder,
        position: Int
    ) {
        // Full bind, also reached from the payload overload when no Comment payload is present.
        val comment = differ.currentList[position]
        holder.bindComment(comment)
        if (holder is ReplyHolder) {
            holder.binding.toArticleDetail.setOnClickListener {
                contract.toHostDetail(host)
            }
            // A null or unrecognised host falls through to the article label.
            with(host) {
                holder.binding.toArticleDetail.setText(
                    when {
                        !(this is Article) -> when {
                            this is Vote -> R.string.comment_detail_view_vote_host
                            this is Topic -> R.string.comment_detail_view_topic_host
                            else -> R.string.article_detail_comment_view_article
                        }
                        // Here host is an Article, so its type chooses between the video and
                        // article labels.
                        this.type == ContributeType.Video -> R.string.article_detail_comment_view_video
                        else -> R.string.article_detail_comment_view_article
                    }
                )
            }
        }

        if (holder is GroupCommentHolder) {
            holder.binding.setLoading(true)
        }
        // Holders are recycled, so non-highlighted rows must clear the background or a reused view
        // would keep the highlight.
        if (comment.id == highlightId) {
            holder.itemView.setBackgroundResource(R.color.article_comment_background_highlight)
        } else {
            holder.itemView.background = null
        }
    }

    override fun onBindViewHolder(
        holder: BaseCommentHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is used; CommentDiffCallback.getChangePayload supplies a Comment.
        when (val payload = payloads.firstOrNull()) {
            is Comment -> {
                holder.updateComment(payload)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    /**
     * 设置评论
     *
     * @param comments      评论的集合
     */
    fun setComments(comments: List<Comment>) {
        // Copies the elements into the adapter's own list, then rebuilds the rows with the current
        // header.
        this.comments.clear()
        this.comments.addAll(comments)
        updateList()
    }

    override fun getItemCount() = differ.currentList.size

    class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        /**
         * Rows are matched by id, and any difference under Comment equality counts as a content
         * change.
         */
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Comment,
            newItem: Comment
        ) = oldItem == newItem

        /**
         * The new comment itself becomes the payload, so the payload overload can call
         * updateComment instead of a full rebind.
         */
        override fun getChangePayload(oldItem: Comment, newItem: Comment) = newItem
    }

    companion object
}
