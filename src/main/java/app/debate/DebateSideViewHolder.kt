package app.debate

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.RecyclerListBindingBase
import app.model.CommentActions
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.ListItem
import com.veltadex.mobile.ui.base.dpToPx

/**
 * One side column of a debate vote: the side's comments in a nested list, led by the reply action
 * when the user chose this side.
 */
class DebateSideViewHolder(
    override val binding: RecyclerListBindingBase,
    private val contract: CommentActions
) : BaseViewHolder(binding) {

    fun bind(item: DebateSideViewItem, isRight: Boolean, adapter: DebateCommentAdapter) {
        // Setting an adapter again would drop the views it shows, so it is set only when it differs.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
        }
        val data = item.data.toMutableList()
        if (item.showReply) {
            // First, so that a list with only this row still counts as having no comments.
            data.add(0, ReplyActionViewItem(isRight))
        }
        adapter.submitItems(data)

        // The divider keeps to the inner edge of each column and moves half a stroke past it.
        binding.divider.layoutParams = (binding.divider.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = if (isRight) 0f else 1f
        }
        val strokeWidth = itemView.context.dpToPx(0.5f).toFloat()
        binding.divider.translationX = if (isRight) -strokeWidth else strokeWidth
    }

    /**
     * The reply action row, view type 0 of [DebateCommentAdapter].
     */
    private data class ReplyActionViewItem(val isRight: Boolean) : ListItem {
        override val id: Int get() = 0

        override fun type() = 0
    }
}
