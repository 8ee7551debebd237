/*
 * Renders an anthology card in the timeline, rebuilding its article container with one inflated
 * child view per article each time timelineAnthology is assigned. Each child gets its article and
 * a click handler that marks the article read before it calls the binding's contract. When
 * wideCover is set, the child's image also gets the large timeline card width.
 */
package com.veltadex.mobile.ui.anthology

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.R
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import com.veltadex.mobile.databinding.LayoutTimelineCardArticleBinding
import com.veltadex.mobile.ui.base.BindingHolder
import com.veltadex.mobile.ui.model.TimelineAnthology

class TimelineAnthologyViewHolder(
    private val binding: ItemTimelineAnthologyBinding, private val wideCover: Boolean = false
) : BindingHolder(binding) {
    override fun getBinding() = binding

    var timelineAnthology: TimelineAnthology? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the earlier child views in place, because only
            // a non-null value rebuilds the card.
            value?.let { anthology ->
                binding.anthology = anthology
                // Clearing the container first stops a reused holder from keeping the children of
                // an earlier anthology next to the new ones.
                binding.articleContainer.removeAllViews()
                val inflater = LayoutInflater.from(itemView.context)
                anthology.articles.forEachIndexed { index, article ->
                    val childViewBinding = DataBindingUtil.inflate<LayoutTimelineCardArticleBinding>(
                        inflater,
                        R.layout.layout_timeline_card_article,
                        binding.articleContainer,
                        true
                    ).also { viewBinding ->
                        viewBinding.article = article
                        viewBinding.root.setOnClickListener {
                            // The read flag is set on the article before the contract call, so the
                            // callback already sees the article as read.
                            article.userStates.hasRead = true
                            binding.contract?.onAnthologyArticleClicked(anthology, article)
                        }
                        if(wideCover){
                            viewBinding.image.apply {
                                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    width = itemView.getResources().getDimensionPixelSize(R.dimen.timeline_card_image_large)
                                }
                            }
                        }
                        // Each child's bindings are flushed as soon as it is inflated, so it shows
                        // its article without waiting for the next frame.
                        viewBinding.executePendingBindings()
                    }
                }
            }
        }
}
