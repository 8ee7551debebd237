/*
 * Feeds the article detail list from an AsyncListDiffer of DetailViewItem: SpacerItem rows become
 * a full-height empty placeholder and every other row a ReplyHolder. The diff callback matches
 * comment rows by comment id. For a matched comment whose contents changed, it hands the new
 * Comment over as a payload. The payload overload then calls updateComment, keeping the row's
 * views so the like animation can play, while rows without such a payload get a full bind. Item
 * count and view types are read from differ.currentList.
 */
package com.veltadex.mobile.ui.article.comment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArticleInfoBinding
import app.model.Comment
import app.model.CommentActions
import app.model.CommentViewItem
import app.model.DetailViewItem
import app.model.SpacerItem
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.setVisible

class CommentAdapter(private val contract: CommentActions) : RecyclerView.Adapter<BaseViewHolder>() {

  val differ = AsyncListDiffer(this, CommentDiffCallback())

  class CommentDiffCallback : DiffUtil.ItemCallback<DetailViewItem>() {

    // Rows of the same class match. When both are comment rows they must also share a comment id;
    // other same-class rows, such as two SpacerItems, always match.
    override fun areItemsTheSame(oldItem: DetailViewItem, newItem: DetailViewItem): Boolean {
      val isTheSame = oldItem::class == newItem::class
      return isTheSame &&
        (oldItem !is CommentViewItem || newItem !is CommentViewItem ||
          oldItem.comment.id == newItem.comment.id)
    }

    // Called for matched rows whose contents differ; passing the new Comment lets the bind update
    // the existing holder instead of rebinding from scratch.
    override fun getChangePayload(oldItem: DetailViewItem, newItem: DetailViewItem): Any? {
      return if (oldItem is CommentViewItem && newItem is CommentViewItem &&
        oldItem.comment.id == newItem.comment.id
      ) {
        newItem.comment
      } else {
        super.getChangePayload(oldItem, newItem)
      }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DetailViewItem, newItem: DetailViewItem): Boolean {
      // Relies on the items' own equals, so unequal comment rows trigger a change.
      return oldItem == newItem
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    if (holder is ReplyHolder) {
      // Every non-SpacerItem entry is expected to be a CommentViewItem.
      val item = differ.currentList[position] as CommentViewItem
      holder.bindComment(item.comment)
      // Applies the bound variables now so the views are current before the visibility below is
      // set.
      holder.binding.executePendingBindings()
      // The child-reply area is shown only when authorBlocked is exactly false.
      holder.binding.interactionLayout.setVisible(item.authorBlocked == false)
    }
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    if (!payloads.isNullOrEmpty() && holder is BaseCommentHolder) {
      // Uses the first Comment payload; when several updates were merged, later ones are ignored.
      val t = payloads.filterIsInstance<Comment>().firstOrNull()
      if (t != null) {
        holder.updateComment(t)
        return
      }
    }
    // With no Comment payload, the default adapter behaviour falls back to the full two-argument
    // bind.
    super.onBindViewHolder(holder, position, payloads)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val holder = when (viewType) {
      ITEM_REPLY -> {
        val binding = DataBindingUtil.inflate<ArticleInfoBinding>(
          inflater,
          R.layout.item_article_reply,
          parent,
          false
        )
        ReplyHolder(
          binding,
          isFavorite = false,
          contract = contract
        )
      }
      ITEM_EMPTY -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          inflater,
          R.layout.item_article_detail_comment_empty_holder,
          parent,
          false
        )
        // The empty placeholder stretches to the list's height.
        BaseViewHolder(binding).apply {
          this.itemView.layoutParams = this.itemView.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
          }
        }
      }
      else -> throw NotImplementedError("unknown type $viewType")
    }
    return holder
  }

  override fun getItemViewType(position: Int): Int {
    return if (differ.currentList[position] is SpacerItem) ITEM_EMPTY else ITEM_REPLY
  }

  override fun getItemCount() = differ.currentList.size
}

/**
 * View-type ids returned by getItemViewType and matched in onCreateViewHolder.
 */
private const val ITEM_REPLY = 1001
private const val ITEM_EMPTY = 1002
