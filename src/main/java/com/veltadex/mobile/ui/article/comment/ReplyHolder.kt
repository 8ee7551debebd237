/*
 * Binds a top-level comment together with its inline child replies. Each bindComment clears
 * interactionLayout and inflates one SecondaryReplyHolder per child, plus a hint row when
 * totalChildrenCount exceeds the children present. The created holders are kept in
 * secondaryHolders so updateComment can refresh them in place when the child id list is unchanged,
 * or rebuild otherwise. Taps on a child row or on the hint open comment detail through the
 * contract.
 */
package com.veltadex.mobile.ui.article.comment

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.ArticleInfoBinding
import com.veltadex.mobile.databinding.ItemArticleReplySecondaryBinding
import app.model.Comment
import app.model.CommentActions
import com.veltadex.mobile.R

class ReplyHolder(
  override val binding: ArticleInfoBinding,
  isFavorite: Boolean,
  contract: CommentActions
) : BaseCommentHolder(binding, contract) {

  init {
    binding.isFavorite = isFavorite
  }

  private val secondaryHolders = ArrayList<SecondaryReplyHolder>()

  override fun bindComment(comment: Comment) {
    super.bindComment(comment)

    // Old child holders and views are dropped together so the list and the layout stay in step,
    // one holder per child view.
    secondaryHolders.clear()
    binding.interactionLayout.removeAllViews()
    comment.children.forEach { child ->
      val binding =
        DataBindingUtil.inflate<ItemArticleReplySecondaryBinding>(
          inflater,
          R.layout.item_article_reply_secondary,
          binding.interactionLayout,
          true
        )

      binding.root.setOnClickListener {
        contract.toCommentDetail(child)
      }

      binding.content.setOnClickListener {
        contract.toCommentDetail(child)
      }

      // Added in the same order as comment.children, which updateComment relies on when pairing
      // holders by index.
      SecondaryReplyHolder(binding, contract).run {
        bindComment(child)
        secondaryHolders.add(this)
      }
    }

    // For example, 7 total children with 3 included shows a hint for the remaining 4; the hint
    // opens the parent comment's detail.
    if (comment.totalChildrenCount > comment.children.size) {
      val view = inflater.inflate(
        R.layout.layout_view_all_secondary_comments_hint,
        binding.interactionLayout,
        true
      ).apply {
        findViewById<TextView>(R.id.hint).text =
          itemView.context.getString(
            R.string.article_detail_comment_view_all_secondary_comments,
            comment.totalChildrenCount - comment.children.size
          )
      }
      view.setOnClickListener {
        contract.toCommentDetail(comment)
      }
    }
  }

  override fun updateComment(comment: Comment) {
    val oldChildren = secondaryHolders.mapNotNull { it.comment?.id }
    val newChildren = comment.children.map { it.id }
    // Order matters: ids [5, 8] against [5, 8] update in place, while [5, 8, 9] or [8, 5] trigger
    // a full rebind.
    if (oldChildren == newChildren) {
      secondaryHolders.forEachIndexed { index, viewHolder ->
        viewHolder.updateComment(comment.children[index])
      }
    } else {
      bindComment(comment)
    }
    // Runs after the child update so the parent's like state and stored comment are refreshed in
    // both branches.
    super.updateComment(comment)
  }
}
