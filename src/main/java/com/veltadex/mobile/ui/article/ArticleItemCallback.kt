/*
 * Tells the article detail differ which rows are the same item and which need a redraw. Items of a
 * few kinds match by the old item's type alone, content rows are compared by paragraph, and
 * comments and recommendations by id. For comments with the same id, the new Comment is returned
 * as the payload.
 */
package com.veltadex.mobile.ui.article

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.veltadex.mobile.ui.model.ArticleDetailAttitudeViewItem
import app.model.ArticleDetailContentViewItem
import com.veltadex.mobile.ui.model.ArticleDetailContributionViewItem
import com.veltadex.mobile.ui.model.ArticleDetailRelatedSearchViewItem
import com.veltadex.mobile.ui.model.ArticleRecommendVideoViewItem
import app.model.CommentViewItem
import app.model.DetailViewItem
import app.model.PlaceholderItem
import app.model.SpacerItem

internal class ArticleItemCallback : DiffUtil.ItemCallback<DetailViewItem>() {

  @SuppressLint("DiffUtilEquals")
  override fun areItemsTheSame(oldItem: DetailViewItem, newItem: DetailViewItem): Boolean {
    // Placeholder, spacer, attitude, related-search and contribution rows count as the same row by
    // the old item's type alone. Every other kind must be equal to match.
    return (oldItem is PlaceholderItem
        || oldItem is SpacerItem
        || oldItem is ArticleDetailAttitudeViewItem
        || oldItem is ArticleDetailRelatedSearchViewItem
        || oldItem is ArticleDetailContributionViewItem
        || oldItem == newItem)
  }

  override fun areContentsTheSame(oldItem: DetailViewItem, newItem: DetailViewItem): Boolean {
    return when {
      oldItem is ArticleDetailContentViewItem && newItem is ArticleDetailContentViewItem -> {
        (oldItem.paragraph == newItem.paragraph)
      }
      oldItem is CommentViewItem && newItem is CommentViewItem -> {
        (oldItem.comment.id == newItem.comment.id)
      }
      oldItem is ArticleRecommendVideoViewItem && newItem is ArticleRecommendVideoViewItem -> {
        (oldItem.article.id == newItem.article.id)
      }
      else -> {
        // Items not listed count as unchanged whenever their classes match, so a change in their
        // fields alone does not redraw the row.
        oldItem::class == newItem::class
      }
    }
  }

  override fun getChangePayload(oldItem: DetailViewItem, newItem: DetailViewItem): Any? {
    // When both items are comments with the same id, the new Comment is the payload, so the
    // adapter can call updateComment instead of doing a full bind.
    return if (oldItem is CommentViewItem && newItem is CommentViewItem && oldItem.comment.id == newItem.comment.id) {
      // return the item that should be changed
      newItem.comment
    } else {
      super.getChangePayload(oldItem, newItem)
    }
  }

}
