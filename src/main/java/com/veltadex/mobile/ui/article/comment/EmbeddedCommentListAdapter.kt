/*
 * Feeds a RecyclerView from article-detail items held in an AsyncListDiffer, showing either
 * comment rows or a full-height empty placeholder. Callers submit lists through the public differ,
 * which diffs them off the main thread and notifies this adapter. getItemCount, getItemViewType
 * and both bind methods all read differ.currentList. getItemViewType picks the view type and
 * onCreateViewHolder builds the matching holder. A comment whose id is unchanged but whose content
 * differs arrives as a Comment payload, so its holder can update in place instead of rebinding.
 */
package com.veltadex.mobile.ui.article.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.veltadex.mobile.R
import app.binding.ArticleInfoBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.ArticleDetailCommentEmptyHolderViewItem
import com.veltadex.mobile.ui.model.ArticleDetailViewItem
import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract
import com.veltadex.mobile.ui.model.CommentViewItem

class EmbeddedCommentListAdapter(private val contract: CommentContract) : RecyclerView.Adapter<BindingHolder>() {
    val differ = AsyncListDiffer<ArticleDetailViewItem>(this, object : DiffUtil.ItemCallback<ArticleDetailViewItem>() {
        override fun areItemsTheSame(oldItem: ArticleDetailViewItem, newItem: ArticleDetailViewItem): Boolean {
            // Items match when their classes match and, if both are comments, their comment ids
            // match: ids 5 and 5 match, 5 and 7 do not, and any two items of the same non-comment
            // class count as the same item.
            return oldItem::class == newItem::class && (oldItem !is CommentViewItem || newItem !is CommentViewItem || oldItem.comment.id == newItem.comment.id)
        }

        override fun areContentsTheSame(oldItem: ArticleDetailViewItem, newItem: ArticleDetailViewItem): Boolean {
            return oldItem == newItem
        }

        // Called only for matched items whose contents differ. A Comment payload sends the row
        // down the partial update path, while the super result, null by default, forces a full
        // rebind.
        override fun getChangePayload(oldItem: ArticleDetailViewItem, newItem: ArticleDetailViewItem): Any? {
            return if (oldItem is CommentViewItem && newItem is CommentViewItem && oldItem.comment.id == newItem.comment.id) {
                newItem.comment
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ARTICLE_COMMENT_VIEW_TYPE -> {
                PrimaryCommentViewHolder(
                        binding = DataBindingUtil.inflate(
                                layoutInflater,
                                R.layout.item_article_reply,
                                parent,
                                false
                        ),
                        contract = contract,
                        detailMode = false
                )
            }
            ARTICLE_COMMENT_EMPTY_HOLDER_TYPE -> {
                BindingHolder(DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        R.layout.item_article_detail_comment_empty_holder,
                        parent,
                        false
                )).apply {
                    // Stretching the placeholder to the parent's height lets it fill the list area
                    // instead of wrapping its content.
                    itemView.layoutParams = itemView.layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            else -> throw NotImplementedError("unknown type $viewType")
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Only comment holders need data; the placeholder is shown as inflated. The cast relies on
     * getItemViewType having given this position the comment type.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        when (holder) {
            is PrimaryCommentViewHolder -> {
                holder.bind((differ.currentList[position] as CommentViewItem).comment)
            }
        }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && holder is CommentViewHolder) {
            // The first Comment among the payloads goes to the holder's update. With no Comment
            // payload, the super call falls through to the full two-argument bind.
            val comment = payloads.find { it is Comment } as? Comment
            if (comment != null) {
                holder.update(comment)
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not the empty placeholder is treated as a comment row.
        return when(differ.currentList[position]) {
            is ArticleDetailCommentEmptyHolderViewItem -> {
                ARTICLE_COMMENT_EMPTY_HOLDER_TYPE
            }
            else -> {
                ARTICLE_COMMENT_VIEW_TYPE
            }
        }
    }

    companion object {
        private const val ARTICLE_COMMENT_VIEW_TYPE = 1001
        private const val ARTICLE_COMMENT_EMPTY_HOLDER_TYPE = 1002
    }
}
