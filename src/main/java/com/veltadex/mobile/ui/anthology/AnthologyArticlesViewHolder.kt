/*
 * Fills a timeline card for one anthology: it binds the header, then inflates one article card
 * into articleContainer for each article in order. The container is cleared on every bind, so a
 * recycled holder does not pile up cards from an earlier anthology. Clicking a card marks that
 * article as read and forwards the click to the binding's timelineItem. With largeImage set, each
 * card's image is widened to a dimension resource.
 */
package com.veltadex.mobile.ui.anthology

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.veltadex.mobile.databinding.LayoutTimelineCardArticleBinding
import com.veltadex.mobile.databinding.ItemTimelineAnthologyBinding
import app.model.TimelineAnthology
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.base.BaseViewHolder

class AnthologyArticlesViewHolder(
    override val binding: ItemTimelineAnthologyBinding,
    private val largeImage: Boolean = false
) : BaseViewHolder(binding) {

    /**
     * Holds whatever was last passed to bind, including null.
     */
    var anthology: TimelineAnthology? = null
        private set

    fun bind(anthology: TimelineAnthology?) {
        this.anthology = anthology
        // With a null anthology only the property changes. The views keep whatever they showed
        // before.
        anthology?.let { current ->
            binding.header = current
            binding.articleContainer.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            current.articles.forEach { article ->
                val itemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.layout_timeline_card_article,
                    binding.articleContainer,
                    true
                ) as LayoutTimelineCardArticleBinding
                itemBinding.article = article
                itemBinding.root.setOnClickListener {
                    // The flag is set on the shared article object before forwarding. If
                    // timelineItem is null, only the flag changes.
                    article.userStates.hasRead = true
                    binding.timelineItem?.onAnthologyArticleClicked(current, article)
                }
                if (largeImage) {
                    val image = itemBinding.image
                    // The cast requires the image to sit inside a ConstraintLayout. Reassigning
                    // layoutParams makes the view lay out again at the new width.
                    val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width =
                        itemView.resources.getDimensionPixelSize(R.dimen.timeline_card_image_large)
                    image.layoutParams = layoutParams
                }
                itemBinding.executePendingBindings()
            }
        }
    }
}
