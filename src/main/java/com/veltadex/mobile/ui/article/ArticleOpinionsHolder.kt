/*
 * Shows article opinions as inflated item views in a tag container and keeps them in step with new
 * lists through DiffUtil. submitOpinions diffs the stored list against the new one by id and by
 * content. It replays the result through a ListUpdateCallback that edits opinionBindings and the
 * container's children together, so binding i matches child view i. Each item's checkbox reports
 * changes to the optional listener and then disables itself.
 */
package com.veltadex.mobile.ui.article

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.binding.FlexTagBinding
import com.veltadex.mobile.databinding.LayoutArticleDetailOpinionItemBinding
import app.model.ArticleOpinion
import app.model.OpinionStateListener
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class ArticleOpinionsHolder(
    override val binding: FlexTagBinding,
    private val listener: OpinionStateListener?
) : BaseViewHolder(binding) {

    /**
     * The last list passed to submitOpinions, or null before the first call. It serves as the old
     * side of the next diff.
     */
    private var opinions: List<ArticleOpinion>? = null
    private val opinionBindings: MutableList<LayoutArticleDetailOpinionItemBinding> = mutableListOf()

    /**
     * Builds one item view without attaching it; the caller adds it to tagContainer.
     */
    private fun createItemBinding(item: ArticleOpinion): LayoutArticleDetailOpinionItemBinding {
        val itemBinding: LayoutArticleDetailOpinionItemBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_article_detail_opinion_item,
            binding.tagContainer, false
        )
        itemBinding.option = item
        itemBinding.executePendingBindings()
        // Sets the animation to frame 10 when the opinion is liked and to 0 otherwise, so the
        // current state shows without playing the animation.
        itemBinding.animation.frame = if (item.liking) 10 else 0

        itemBinding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            view.isEnabled = false
            listener?.onOpinionStateChanged(item, isChecked)
            itemBinding.animation.playAnimation()
        }
        return itemBinding
    }

    fun submitOpinions(newList: List<ArticleOpinion>?) {
        // A null list on either side is diffed as empty, so submitting null removes every item
        // view.
        val oldData = this.opinions ?: emptyList()
        val newData = newList ?: emptyList()
        val diffResult = DiffUtil.calculateDiff(OpinionDiffCallback(oldData, newData))
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            // Rebuilds every item view from the new list
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                binding.tagContainer.removeAllViews()
                opinionBindings.clear()
                newData.forEach {
                    val itemBinding = createItemBinding(it)
                    binding.tagContainer.addView(itemBinding.root)
                    opinionBindings.add(itemBinding)
                }
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // Every binding in the range receives the payload, which getChangePayload sets to
                // the new item.
                opinionBindings.subList(position, position + count).forEach {
                    it.option = payload as ArticleOpinion
                    it.checkBox.isEnabled = true
                    it.executePendingBindings()
                }
            }

            override fun onInserted(position: Int, count: Int) {
                // New bindings go into opinionBindings and tagContainer at the same positions so
                // the two stay aligned.
                newData.subList(position, position + count).mapIndexed { index, option ->
                    createItemBinding(option)
                }.apply {
                    opinionBindings.addAll(position, this)
                }.forEachIndexed { index, itemBinding ->
                    binding.tagContainer.addView(itemBinding.root, index + position)
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                // Keeps the bindings outside [position, position + count); for example, position 1
                // and count 2 on five bindings leaves indexes 0, 3 and 4.
                opinionBindings.filterIndexed { index, _ ->
                    !(position <= index && index < position + count)
                }.apply {
                    opinionBindings.clear()
                    opinionBindings.addAll(this)
                }
                binding.tagContainer.removeViews(position, count)
            }
        })
        // The list is stored only after dispatching, because the callbacks read newData and the
        // next diff needs this list as its old side.
        this.opinions = newList
    }

    class OpinionDiffCallback(
        private val oldList: List<ArticleOpinion>,
        private val newList: List<ArticleOpinion>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition] == newList[newItemPosition]

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return newList[newItemPosition]
        }
    }
}
