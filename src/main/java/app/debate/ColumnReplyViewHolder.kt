package app.debate

import androidx.core.content.ContextCompat
import com.veltadex.mobile.databinding.ItemArticleReplyColumnedBinding
import app.model.CommentActions
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.comment.BaseCommentHolder

/**
 * View holder for a comment shown in one column of a debate vote
 */
class ColumnReplyViewHolder(
    override val binding: ItemArticleReplyColumnedBinding,
    color: Int,
    strokeColor: Int,
    contract: CommentActions
) : BaseCommentHolder(binding, contract) {


    init {
        // The fill colour goes into visibilityState and the stroke colour into colorRes; both are
        // resolved colour ints from ContextCompat.getColor, not resource ids.
        binding.colorRes = strokeColor
        binding.visibilityState = color

        // the alert-colored column uses its own like animation
        if (ContextCompat.getColor(itemView.context, R.color.colorAlert) == color) {
            binding.likeAnimation.setAnimation(R.raw.thumb_up_alert)
        } else {
            binding.likeAnimation.setAnimation(R.raw.thumb_up)
        }
    }
}
