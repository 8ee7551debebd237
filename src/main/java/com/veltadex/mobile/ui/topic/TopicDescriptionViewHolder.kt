/*
 * Binds a topic's description header: data-bound info, last-day duration text, an optional
 * description image and an underlined count text that opens the related article. bindImages
 * rebuilds the flexbox container on each call, inflating one thumbnail binding per image. Each
 * thumbnail is sized with calculateThumbnailSize, and a tap opens the gallery at that image.
 */
package com.veltadex.mobile.ui.topic

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.binding.CommentItemBinding
import app.binding.ArticleInfoBinding2
import app.model.Image
import app.model.Topic
import com.google.android.flexbox.FlexboxLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.article.ArticleDetailFragment
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.ui.base.navigate as navigateTo
import com.veltadex.mobile.ui.gallery.GalleryFragment

class TopicDescriptionViewHolder(
    override val binding: ArticleInfoBinding2
) : BaseViewHolder(binding) {

    init {
        // Set once in init; the flag stays on the view across binds.
        binding.countText.paintFlags = binding.countText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun bind(topic: Topic) {
        binding.setInfo(topic)
        binding.executePendingBindings()
        // On the last day (daysLeft 0), authorText is replaced with the remaining hours.
        if (topic.daysLeft == 0) {
            binding.authorText.text = itemView.context.getString(R.string.vote_duration_last_day, topic.remainingDuration.toHours())
        }
        // The single image is wrapped in a list, so the single-image size applies.
        topic.descriptionImage?.let { bindImages(listOf(it)) }
        // The tap does nothing when the topic has no related article.
        binding.countText.setOnClickListener { view ->
            topic.relativeArticle?.let {
                view.findNavController().navigateTo(
                    com.veltadex.mobile.R.id.articleDetailFragment,
                    ArticleDetailFragment.createArguments(it.id)
                )
            }
        }
    }

    /**
     * Inflated with the container as parent but not attached, so the root gets
     * FlexboxLayout.LayoutParams for updateLayoutParams; bindImages adds it later.
     */
    private fun createImageItem(inflater: LayoutInflater): CommentItemBinding {
        return DataBindingUtil
            .inflate<CommentItemBinding>(
                inflater,
                R.layout.layout_thumbnail_image,
                binding.descriptionImageContainer,
                false
            ).apply {
                this.setChecked(false)
            }
    }

    private fun bindImages(images: List<Image>) {
        // Cleared first so repeated binds on a recycled holder do not stack thumbnails.
        binding.descriptionImageContainer.removeAllViews()
        val inflater = LayoutInflater.from(itemView.context)
        images.forEachIndexed { index, it ->
            val itemBinding = createImageItem(inflater)
            val (width, height) = it.calculateThumbnailSize(itemView.context, images.size == 1)
            itemBinding.root.updateLayoutParams<FlexboxLayout.LayoutParams> {
                this.width = width
                this.height = height
            }
            itemBinding.setImageUrl(it.source.toString())
            itemBinding.extremeAspect = it.isExtremeAspect()
            // The gallery gets the whole list plus this index, so it opens at the tapped image.
            itemBinding.root.setOnClickListener {
                it.findNavController().navigateTo(
                    com.veltadex.mobile.R.id.galleryFragment,
                    GalleryFragment.createArguments(images.map { img -> img.source.toString() }, index)
                )
            }
            binding.descriptionImageContainer.addView(itemBinding.root)
        }
    }

}
