/*
 * Tints a comment row with its column's colors and picks a like animation to match.
 */
package com.veltadex.mobile.ui.vote.debate

import androidx.core.content.ContextCompat
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleReplyColumnedBinding
import com.veltadex.mobile.ui.article.comment.CommentViewHolder
import com.veltadex.mobile.ui.model.CommentContract

class DebateCommentViewHolder(
    override val binding: ItemArticleReplyColumnedBinding,
    color: Int, borderColor: Int, contract: CommentContract
) : CommentViewHolder(binding, contract) {
    init {
        binding.avatarBorderTintColor = borderColor
        binding.tintColor = color
        // Only a color exactly equal to the resolved colorAlert value selects the alert thumb
        // animation; every other color falls back to the default.
        if (ContextCompat.getColor(itemView.context, R.color.colorAlert) == color) {
            binding.like.setAnimation(R.raw.thumb_up_alert)
        } else {
            binding.like.setAnimation(R.raw.thumb_up)
        }
    }
}
