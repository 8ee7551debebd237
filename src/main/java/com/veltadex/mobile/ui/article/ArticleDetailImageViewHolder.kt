/*
 * Shows an article content block of type "image". The view is sized to the image's aspect ratio, a
 * Glide loading strategy is chosen from the pixel count and from the width compared with the
 * screen, and a tap reports the URL to the content contract. When hasCaption is true, the holder
 * asks for a custom paragraph spacing.
 */
package com.veltadex.mobile.ui.article

import androidx.constraintlayout.widget.ConstraintLayout
import com.veltadex.mobile.R
import com.veltadex.mobile.api.model.ArticleContentV2Item
import app.binding.SingleImageBinding
import com.veltadex.mobile.ui.binding.thumbnailUrl
import com.veltadex.mobile.ui.helper.GlideApp
import com.veltadex.mobile.ui.model.ArticleContentContract
import com.orhanobut.logger.Logger

class ArticleDetailImageViewHolder(
    binding: SingleImageBinding,
    private val contract: ArticleContentContract
) : ArticleDetailViewHolder<SingleImageBinding>(binding) {

    var hasCaption = false

    override fun isTypeSupported(type: String): Boolean {
        return "image" == type
    }

    override fun render(item: ArticleContentV2Item) {
        val attribute = item.attrs
        if (attribute != null) {
            // Missing attributes fall back to an empty URL and zero sizes; with both sizes at 0
            // the ratio becomes "0:0", the pixel count is 0, and the direct-load branch runs.
            val url = attribute.src ?: ""
            val imageWidth = attribute.width ?: 0
            val imageHeight = attribute.height ?: 0

            val aspectRatioLayout = binding.image
            val layoutParams = aspectRatioLayout.layoutParams as ConstraintLayout.LayoutParams
            // Uses ConstraintLayout's width:height form, so a 1600 by 900 image gives "1600:900".
            layoutParams.dimensionRatio = "${imageWidth}:${imageHeight}"

            Logger.d("loading article image($imageWidth x $imageHeight) $url")

            val screenWidth = itemView.context.resources.displayMetrics.widthPixels
            // Very large images are loaded with a half-size thumbnail first; wide ones are fetched scaled to the screen
            if (imageWidth * imageHeight < PIXEL_LIMIT) {
                // On a 1080-pixel-wide screen, an 800x600 image loads as is, a 2400x1600 image
                // (3,840,000 pixels) is requested through thumbnailUrl at width 1080, and a
                // 15000x12000 image (180,000,000 pixels, over PIXEL_LIMIT) loads in full with a
                // half-size thumbnail shown first.
                if (imageWidth < screenWidth) {
                    GlideApp.with(binding.root)
                        .load(url)
                        .articleImage()
                        .into(binding.image)
                } else {
                    GlideApp.with(binding.root)
                        .load(thumbnailUrl(url, screenWidth))
                        .articleImage()
                        .into(binding.image)
                }
            } else {
                GlideApp.with(binding.root)
                    .load(url)
                    .thumbnail(0.5f)
                    .articleImage()
                    .into(binding.image)
            }
            binding.image.setOnClickListener {
                contract.onImageClicked(url)
            }
        }
    }

    /**
     * hasCaption is never set in this class, so the caller must set it before the custom spacing
     * can apply.
     */
    override fun shouldOverrideParagraphSpacing() = hasCaption

    override fun getCustomParagraphSpacing() = itemView.resources.getDimensionPixelSize(R.dimen.article_inner_margin)

    companion object {
        private const val PIXEL_LIMIT = 150_000_000
    }
}
