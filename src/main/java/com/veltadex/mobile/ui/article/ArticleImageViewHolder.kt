/*
 * Binds an article image node into an image view, sizing the view from the node's width and height
 * attributes and choosing how Glide loads the picture from its pixel count and the screen width.
 * Below the pixel threshold, images narrower than the screen load their full source after a post
 * to the root view, while wider ones load through a thumbnail URL sized to the screen width.
 * Images at or above the threshold load with a half-size thumbnail. Clicks pass the source URL to
 * the listener.
 */
package com.veltadex.mobile.ui.article

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SingleImageBinding
import app.model.ArticleListener
import app.model2.HtmlNode
import com.veltadex.mobile.R
import com.veltadex.mobile.ui.helper.GlideApp
import app.util.Logger
import com.veltadex.mobile.ui.binding.thumbnailUrl

class ArticleImageViewHolder(
    binding: SingleImageBinding,
    private val contract: ArticleListener
) : BaseArticleViewHolder<SingleImageBinding>(binding) {

    override fun supportsType(type: String): Boolean {
        return "image" == type
    }

    override val viewType: Int
        get() {
            val res = itemView.resources
            return res.getDimensionPixelSize(R.dimen.article_inner_margin)
        }

    override fun bindItem(item: HtmlNode) {
        // Nodes without attrs bind nothing. A missing width or height becomes 0, which gives a
        // ratio such as "0:0".
        item.attrs?.let { attrs ->
            val src = attrs.src ?: ""
            val width = attrs.width ?: 0
            val height = attrs.height ?: 0
            val layoutParams = binding.image.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "$width:$height"
            Logger.debug("loading article image($width x $height) $src")
            val context = itemView.context
            val screenWidth = context.resources.displayMetrics.widthPixels
            // The product of the two sides; for example, 400 x 300 gives 120000, which is under
            // both thresholds below and takes the small-image path.
            val pixelSize = width * height
            if (pixelSize < 150000000) {
                if (width < screenWidth) {
                    if (pixelSize <= 600 * 600) {
                        Logger.debug("small image detected. use its original size")
                        // Small images drop the ratio and use their attribute height directly as
                        // the view height in pixels.
                        binding.image.layoutParams = (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                            dimensionRatio = null
                            this.height = height
                        }
                    } else {
                        Logger.debug("normal image")
                        // A height of 0 with a ratio lets ConstraintLayout derive the height from
                        // the width; for example, 1000:800 at a view width of 500 gives 400.
                        binding.image.layoutParams = (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                            dimensionRatio = "$width:$height"
                            this.height = 0
                        }
                    }
                    // Posting defers the full load until the layout params set above have been
                    // applied.
                    binding.root.post { loadFullImage(this, src) }
                } else {
                    Logger.debug("load with thumbnail api")
                    GlideApp.with(binding.root)
                        .load(src.thumbnailUrl(screenWidth))
                        .articleImage()
                        .into(binding.image)
                }
            } else {
                Logger.debug("Large image detected, load with 0.5x")
                GlideApp.with(binding.root)
                    .load(src).thumbnail(0.5F)
                    .articleImage()
                    .into(binding.image)
            }
            binding.image.setOnClickListener { onImageClick(this, src, it) }
        }
    }

    private var selected = false

    override fun isSelectable(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    companion object {
        private fun onImageClick(holder: ArticleImageViewHolder, src: String, view: View) {
            holder.contract.onImageClicked(src)
        }

        private fun loadFullImage(holder: ArticleImageViewHolder, src: String) {
            GlideApp.with(holder.binding.root)
                .load(src)
                .articleImage()
                .into(holder.binding.image)
        }
    }
}
