/*
 * Shows one advertisement as an image banner row. The constructor flag sets the padding once. Each
 * bind call loads the ad's image, applies the ad's width and height as the image's constraint
 * ratio, and sends image clicks to the listener with that ad.
 */
package com.veltadex.mobile.ui.ad

import androidx.constraintlayout.widget.ConstraintLayout
import com.veltadex.mobile.ui.base.BaseViewHolder
import com.veltadex.mobile.databinding.ItemAdBannerImageBinding
import app.model.AdClickListener
import app.model.Advertisement

internal class AdViewHolder(
  adBinding: ItemAdBannerImageBinding,
  private val contract: AdClickListener,
  enabled: Boolean = true
) : BaseViewHolder(adBinding) {

  override val binding: ItemAdBannerImageBinding = adBinding

  init {
    binding.setHasPadding(enabled)
  }

  fun bind(advertisement: Advertisement) {
    binding.setImageUrl(advertisement.contentUrl)
    // A size of 0 to 0 keeps the ratio the layout already has. For example, a size of 320 to 100
    // becomes the ratio "320:100".
    advertisement.contentSize.takeIf { it != (0 to 0) }?.apply {
      binding.image.apply {
        val newParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
          dimensionRatio = "${advertisement.contentSize.first}:${advertisement.contentSize.second}"
        }
        layoutParams = newParams
      }
    }
    binding.image.setOnClickListener {
      contract.onAdClick(advertisement)
    }
  }
}
