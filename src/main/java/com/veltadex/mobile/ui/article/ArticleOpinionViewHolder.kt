/*
 * Shows a list of opinions as child views inside flexLayout. opinionBindingList keeps one binding
 * per opinion at the same index as its view. Assigning opinionList diffs the old list against the
 * new one by id and by equality. It then applies the inserts, removals, moves and changes to both
 * the binding list and the layout, keeping them aligned. Toggling an item's action disables it,
 * reports the change to the contract and plays the animation; a later change for that item enables
 * it again.
 */
package com.veltadex.mobile.ui.article

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemArticleDetailOpinionBinding
import com.veltadex.mobile.databinding.LayoutArticleDetailOpinionItemBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.ArticleOpinion
import com.veltadex.mobile.ui.model.ArticleOpinionContract

class ArticleOpinionViewHolder(
    override val binding: ItemArticleDetailOpinionBinding,
    private val contract: ArticleOpinionContract? = null
) : BindingHolder(binding) {

    private val opinionBindingList =
        mutableListOf<LayoutArticleDetailOpinionItemBinding>()

    /**
     * A null value is treated as an empty list; the backing field is updated only after all diff
     * callbacks have run.
     */
    var opinionList: List<ArticleOpinion>? = null
        set(value) {
            val old = field ?: listOf()
            val list = value ?: listOf()
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = old.size

                override fun getNewListSize(): Int = list.size

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = old[oldItemPosition].id == list[newItemPosition].id

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean = old[oldItemPosition] == list[newItemPosition]

                // The payload is the new opinion itself, which onChanged uses to rebind the item.
                override fun getChangePayload(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Any? = list[newItemPosition]
            }).dispatchUpdatesTo(object : ListUpdateCallback {
                // Builds bindings for the new items in the range [position, position + count) and
                // inserts them at the same indices in both places, so an insert at 2 with count 2
                // fills views 2 and 3.
                override fun onInserted(position: Int, count: Int) = list.subList(position, count + position)
                    .map { opinion -> createItemBinding(opinion) }.let { newBindingList ->
                    opinionBindingList.addAll(position, newBindingList)
                    newBindingList.forEachIndexed { index, itemBinding ->
                        binding.flexLayout.addView(itemBinding.root, index + position)
                    }
                }

                // Keeps the bindings outside the removed range, then removes the same range of
                // child views so the indices still match.
                override fun onRemoved(position: Int, count: Int) = opinionBindingList
                    .filterIndexed { index, _ -> !(index in position until position + count) }.let {
                        opinionBindingList.clear()
                        opinionBindingList.addAll(it)
                    }.let { binding.flexLayout.removeViews(position, count) }

                // A move rebuilds every item from the new list, dropping the existing bindings and
                // their animation frames.
                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    // Rebuild every item view from the new list
                    binding.flexLayout.removeAllViews()
                    opinionBindingList.clear()
                    list.forEach { opinion ->
                        val itemBinding = createItemBinding(opinion)
                        binding.flexLayout.addView(itemBinding.root)
                        opinionBindingList.add(itemBinding)
                    }
                }

                // Each changed binding gets the new opinion, and its action is enabled again,
                // undoing the disable done by the click listener.
                override fun onChanged(position: Int, count: Int, payload: Any?) =
                    opinionBindingList.subList(position, count + position).forEach { item ->
                        item.opinion = payload as ArticleOpinion
                        item.action.isEnabled = true
                        item.executePendingBindings()
                    }
            })
            field = value
        }

    private fun createItemBinding(opinion: ArticleOpinion) =
        DataBindingUtil.inflate<LayoutArticleDetailOpinionItemBinding>(
            inflater,
            R.layout.layout_article_detail_opinion_item,
            binding.flexLayout,
            false
        ).apply {
            this.opinion = opinion
            executePendingBindings()
            // Frame 10 for a liked opinion and 0 otherwise, so the starting frame matches liking
            // before any tap.
            animator.frame = if (opinion.liking) 10 else 0
            // Disabling the button blocks repeat taps until an onChanged update for this item
            // enables it again.
            action.setOnCheckedChangeListener { button, checked ->
                button.isEnabled = false
                contract?.onOpinionStateChanged(opinion, checked)
                animator.playAnimation()
            }
        }

}
