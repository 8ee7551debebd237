/*
 * Binds a top-level comment row and builds one nested reply view per child comment inside
 * interactionLayout. Each reply view is driven by its own SecondaryCommentViewHolder, kept in
 * childHolders. bind tears down and rebuilds these child views. update reuses them when the child
 * ids are unchanged and otherwise falls back to bind.
 */
package com.veltadex.mobile.ui.article.comment

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import app.binding.ArticleInfoBinding
import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBinding
import com.veltadex.mobile.ui.model.Comment
import com.veltadex.mobile.ui.model.CommentContract

class PrimaryCommentViewHolder(
    override val binding: ArticleInfoBinding,
    detailMode: Boolean,
    contract: CommentContract
): CommentViewHolder(binding, contract) {

    private val childHolders = mutableListOf<SecondaryCommentViewHolder>()

    init {
        binding.isFavorite = detailMode
    }

    override fun bind(comment: Comment) {
        super.bind(comment)
        // Clearing both the holder list and the views first keeps childHolders in step with the
        // inflated child rows, so a recycled holder never shows the previous comment's replies.
        childHolders.clear()
        binding.interactionLayout.removeAllViews()
        comment.children.forEach { child ->
            val childBinding: ItemArticleReplySecondaryBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_article_reply_secondary,
                binding.interactionLayout,
                true
            )
            childBinding.root.setOnClickListener {
                contract.toCommentDetail(child)
            }
            childBinding.content.setOnClickListener {
                contract.toCommentDetail(child)
            }
            SecondaryCommentViewHolder(childBinding, contract).apply {
                bind(child)
                childHolders.add(this)
            }
        }
        // When only some replies are loaded, a hint shows how many remain: 12 total with 3
        // children gives 9. Tapping the hint opens the parent comment's detail.
        if (comment.totalChildrenCount > comment.children.size) {
            val hint = inflater.inflate(
                R.layout.layout_view_all_secondary_comments_hint,
                binding.interactionLayout,
                true
            )
            hint.findViewById<TextView>(R.id.hint).apply {
                text = itemView.context.getString(
                    R.string.article_detail_comment_view_all_secondary_comments,
                    comment.totalChildrenCount - comment.children.size
                )
            }
            hint.setOnClickListener {
                contract.toCommentDetail(comment)
            }
        }
    }

    override fun update(comment: Comment) {
        // Order matters here: children [4, 9] against [4, 9] update in place, but [9, 4] triggers
        // a full rebuild. Holders without a current comment contribute no id.
        val oldIds = mutableListOf<Int>().also {
            for (holder in childHolders) {
                holder.currentComment?.id?.let { id ->
                    it.add(id)
                }
            }
        }
        val newIds = comment.children.map { it.id }
        if (oldIds == newIds) {
            // Same children in the same order: update the existing child holders in place
            for ((index, holder) in childHolders.withIndex()) {
                holder.update(comment.children[index])
            }
        } else {
            bind(comment)
        }
        // The parent's own fields are updated after the children, on both paths.
        super.update(comment)
    }
}
